"""Stand-in for the back end's portal services: news articles and their categories
(po/article, po/category), the province's notifications (po/notification) and the devices
registered for push (po/fcm-user).

Collections (stubs/data/news.json):
  articles           {id, title, summary (HTML), imageId, webPageId (the HTML body, a file served
                     by fi/file/{id}), publishedDate, categoryId, readers[], likers[]}: readers and
                     likers hold the viewer ids (a user's id, or a guest device's id) that have
                     read or liked the article; the answers count them as viewCount and
                     reactionCount.
  newsCategories     {id, name, imageId, order}.
  notifications      {id, title, content, publishedDate, agency {id, name, logoId}, tag[{name}],
                     imageId[] (files), readers[{viewerId, viewerType, publishedDate, readDate}]}.
  fcmUsers           {userId, fcmId, installedDate, isActive, updatedDate}: one registration per
                     user and device; isActive tells whether the device gets that user's pushes.
"""
from app import DB, error, find, new_id, now_iso, page, route


def newest_first(items):
    return sorted(items, key=lambda x: x.get("publishedDate") or "", reverse=True)


def article_row(a):
    """An article as the lists show it."""
    return {"id": a["id"], "title": a["title"], "summary": a["summary"], "imageId": a["imageId"],
            "publishedDate": a["publishedDate"], "viewCount": len(a["readers"]),
            "reactionCount": len(a["likers"])}


@route("GET", "po/article/--new")
def articles_new(req):
    """The articles, newest first, a page at a time."""
    return page([article_row(a) for a in newest_first(DB["articles"])], req, 10)


@route("GET", "po/article/--by-category")
def articles_by_category(req):
    category = req.q("category-id")
    items = [article_row(a) for a in newest_first(DB["articles"]) if a["categoryId"] == category]
    return dict(page(items, req, 10), id=category)


@route("GET", "po/article/{id}/--web-page")
def article_web_page(req):
    """An article for its reader: its body file, the counts, and reaction 1 when this viewer
    has liked it."""
    a = find("articles", id=req.params["id"])
    if not a:
        return error(404, "article not found")
    return dict(article_row(a), webPageId=a["webPageId"],
                reaction=1 if req.q("viewer-id") in a["likers"] else 0)


def viewer(req):
    return req.form.get("viewerId") or None


@route("PUT", "po/article/{id}/--read")
def article_read(req):
    """Counts a viewer's first read of the article (affectedRows 0 when already counted)."""
    a = find("articles", id=req.params["id"])
    if not a:
        return error(404, "article not found")
    who = viewer(req)
    if not who:
        return error(400, "viewerId is required")
    if who in a["readers"]:
        return {"affectedRows": 0}
    a["readers"].append(who)
    return {"affectedRows": 1}


@route("PUT", "po/article/{id}/--reaction")
def article_reaction(req):
    """type 1: the viewer likes the article; type 0: takes the like back."""
    a = find("articles", id=req.params["id"])
    if not a:
        return error(404, "article not found")
    who, kind = viewer(req), req.form.get("type")
    if not who or kind not in ("0", "1"):
        return error(400, "viewerId and type (0 or 1) are required")
    liked = who in a["likers"]
    if kind == "1" and not liked:
        a["likers"].append(who)
    elif kind == "0" and liked:
        a["likers"].remove(who)
    else:
        return {"affectedRows": 0}
    return {"affectedRows": 1}


@route("GET", "po/category")
def categories(req):
    items = [{"id": c["id"], "name": c["name"], "imageId": c["imageId"]}
             for c in sorted(DB["newsCategories"], key=lambda c: c["order"])]
    return page(items, req, 10)


def read_by(n, who):
    return any(r["viewerId"] == who for r in n["readers"])


@route("GET", "po/notification")
def notifications(req):
    """The notifications, newest first; viewed 1 for those this viewer has read."""
    who = req.q("viewer-id")
    items = [{"id": n["id"], "title": n["title"], "publishedDate": n["publishedDate"],
              "agency": n["agency"], "viewed": 1 if who and read_by(n, who) else 0}
             for n in newest_first(DB["notifications"])]
    return page(items, req, 10)


@route("GET", "po/notification/{id}")
def notification(req):
    n = find("notifications", id=req.params["id"])
    if not n:
        return error(404, "notification not found")
    return {k: v for k, v in n.items() if k != "readers"}


@route("PUT", "po/notification/{id}/--read")
def notification_read(req):
    """Records that a viewer read the notification (affectedRows 0 when already recorded)."""
    n = find("notifications", id=req.params["id"])
    if not n:
        return error(404, "notification not found")
    who = viewer(req)
    if not who:
        return error(400, "viewerId is required")
    if read_by(n, who):
        return {"affectedRows": 0}
    n["readers"].append({"viewerId": who, "viewerType": int(req.form.get("viewerType") or 0),
                         "publishedDate": req.form.get("publishedDate"), "readDate": now_iso()})
    return {"affectedRows": 1}


@route("PUT", "po/fcm-user")
def fcm_user(req):
    """Creates or updates the push registration of a user's device."""
    user_id, fcm_id = req.form.get("userId"), req.form.get("fcmId")
    if not user_id or not fcm_id:
        return error(400, "userId and fcmId are required")
    reg = find("fcmUsers", userId=user_id, fcmId=fcm_id)
    if not reg:
        reg = {"id": new_id(), "userId": user_id, "fcmId": fcm_id}
        DB["fcmUsers"].append(reg)
    reg.update(installedDate=req.form.get("installedDate"), isActive=req.form.get("isActive") == "true",
               updatedDate=now_iso())
    return {"id": reg["id"]}
