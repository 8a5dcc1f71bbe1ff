"""The citizens' petition form: the new petition (pe/petition; its photos are uploaded before, one
fi/file call each, served by account.py), stored in DB["petitions"] waiting for reception
(status 1) at the province's agency, in the shape of the other petitions, so the citizens' list
(pe/petition/--by-categories with the reporter's account-id) and the detail (pe/petition/{id})
show it."""
from datetime import datetime
from app import DB, error, find, new_id, now_iso, route
from petition import ROOT_AGENCY, add_history, set_status

MOBILE_APP = "0004891c4e1bd312a6f00001"   # reception method: the mobile app
PETITION_TYPE = "0004791c4e1bd312a6f00001"  # request type: Phản ánh
REPORTER_TYPES = {1: "Cá nhân", 2: "Tổ chức"}


def next_code():
    year = datetime.now().year
    numbers = [int(p["code"].rsplit("-", 1)[1]) for p in DB["petitions"]
               if (p.get("code") or "").startswith(f"TG-{year}-")]
    return f"TG-{year}-{max(numbers, default=0) + 1:06d}"


@route("POST", "pe/petition")
def create_petition(req):
    """A citizen's new petition: title, content, a category tag, where and when, the reporter and
    the photos already uploaded."""
    body = req.json or {}
    tag = find("tags", id=(body.get("tag") or {}).get("id"), categoryId="5f3a491c4e1bd312a6f00003")
    if not (body.get("title") or "").strip() or not (body.get("description") or "").strip():
        return error(400, "Thiếu tiêu đề hoặc nội dung")
    if not tag:
        return error(400, "Chuyên mục không hợp lệ")
    files = body.get("file") or []
    if not files or any(not find("files", id=f.get("id")) for f in files):
        return error(400, "Tệp đính kèm không hợp lệ")
    reporter = dict(body.get("reporter") or {})
    reporter["typeDescription"] = REPORTER_TYPES.get(reporter.get("type"))
    method = find("tags", id=MOBILE_APP)
    agency = find("agencies", id=ROOT_AGENCY)  # the province's hotline receives it
    date = now_iso()
    petition = {
        "id": new_id(), "code": next_code(), "title": body["title"].strip(),
        "description": body["description"].strip(),
        "tag": {k: tag[k] for k in ("id", "name", "parentId") if k in tag},
        "typeRequest": PETITION_TYPE, "typeRequestName": find("tags", id=PETITION_TYPE)["name"],
        "receptionMethod": {"id": MOBILE_APP, "trans": [{"languageId": 228, "name": method["name"]}]},
        "receptionMethodDescription": method["name"],
        "takePlaceAt": body.get("takePlaceAt"), "reporterLocation": body.get("reporterLocation"),
        "takePlaceOn": body.get("takePlaceOn"), "createdDate": date, "reporter": reporter,
        "isAnonymous": bool(body.get("isAnonymous")), "isPublic": bool(body.get("isPublic")),
        "progress": 0,
        "file": [{"id": f["id"], "name": f.get("name"), "group": [int(f.get("group") or 1)], "updatedDate": date}
                 for f in files],
        "thumbnailId": body.get("thumbnailId") or files[0]["id"],
        "agency": {k: agency[k] for k in ("id", "code", "name")}, "task": [],
    }
    set_status(petition, 1)
    DB["petitions"].append(petition)
    add_history(petition["id"], req.user, 4, [("title", "", petition["title"])])
    return {"id": petition["id"]}
