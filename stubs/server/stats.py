"""Stand-in for the pages and services around the statistics: the web statistics report
(report/thong-ke-mobile/{kind}, the url of the config menu's TK entries), the tutorial page
(configuration.tutorialUrl = {server}guide) and the error-report bot (api.telegram.org's
bot<token>/sendMessage), which keeps the messages it is sent.

Collections (stubs/data/stats.json):
  telegramMessages  {id, chatId, text, date}: the reports the app has sent, oldest first.
"""
import html, time
from app import DB, Raw, find, route
from petition import STATUS, filtered

REPORTS = {"tien-do": "Thống kê theo tiến độ xử lý", "trang-thai": "Thống kê theo trạng thái",
           "danh-gia": "Thống kê đánh giá hài lòng", "dinh-danh": "Thống kê định danh người gửi"}


def page_html(title, body):
    return Raw(f"<!DOCTYPE html><html><head><meta charset='utf-8'><title>{html.escape(title)}</title></head>"
               f"<body><h2>{html.escape(title)}</h2>{body}</body></html>".encode(), "text/html; charset=utf-8")


@route("GET", "report/thong-ke-mobile/{kind}", open=True)
def report(req):
    """The report page: the filters it was given (tag-id, agency-id, start-date, end-date), by
    name, and how many petitions pass them, in all and by status."""
    title = REPORTS.get(req.params["kind"])
    if not title:
        return page_html("Không tìm thấy báo cáo", "")
    tag, agency = find("tags", id=req.q("tag-id")), find("agencies", id=req.q("agency-id"))
    filters = [("Lĩnh vực", tag and tag["name"]), ("Đơn vị", agency and agency["name"]),
               ("Từ ngày", (req.q("start-date") or "")[:10]), ("Đến ngày", (req.q("end-date") or "")[:10])]
    items = filtered(DB.get("petitions", []), req)
    rows = [(STATUS[s], sum(1 for p in items if p.get("status") == s)) for s in STATUS]
    body = "<ul>" + "".join(f"<li>{k}: {html.escape(v or 'Tất cả')}</li>" for k, v in filters) + "</ul>" \
           + f"<p>Tổng số phản ánh: {len(items)}</p><table>" \
           + "".join(f"<tr><td>{k}</td><td>{n}</td></tr>" for k, n in rows) + "</table>"
    return page_html(title, body)


@route("GET", "guide", open=True)
def guide(req):
    """The tutorial page."""
    steps = ["Đăng nhập bằng số điện thoại và mật khẩu được cấp.",
             "Trang chủ hiện số phản ánh chờ tiếp nhận, đang xử lý, hẹn xử lý, đã xử lý và hủy tiếp nhận.",
             "Chọn một phản ánh để xem chi tiết, tiếp nhận, xử lý hoặc chuyển đơn vị.",
             "Mục Thống kê cho xem danh sách và báo cáo phản ánh theo lĩnh vực, đơn vị và thời gian."]
    return page_html("Hướng dẫn sử dụng", "<ol>" + "".join(f"<li>{s}</li>" for s in steps) + "</ol>")


@route("GET", "bot{token}/sendMessage", open=True)
def send_message(req):
    """Keeps a report sent to the chat chat_id and answers as the bot service does."""
    messages = DB.setdefault("telegramMessages", [])
    message = {"id": len(messages) + 1, "chatId": req.q("chat_id"), "text": req.q("text"), "date": int(time.time())}
    messages.append(message)
    return {"ok": True, "result": {"message_id": message["id"], "chat": {"id": message["chatId"]},
                                   "date": message["date"], "text": message["text"]}}
