"""Stand-in for the back end's petition services: petitions (pe/petition), the tag catalogue
(bt/tag), comments (me/comment), history (lo/history), files (fi/file), agencies (ba/agency) and
places (ba/place, ba/nation). This module serves their READ endpoints over the collections seeded
from stubs/data/petition.json, and holds the small helpers that the write endpoints (in the other
area modules) share.

Collections:
  petitions    one document per petition, in the shape the app's petition models read. status:
               1 waiting for reception, 2 being processed, 3 done, 4 reception refused. task[] is
               the workflow (oldest first; the current step has isCurrent 1), each task naming its
               step by bpmProcessDefinitionTask.id; rescheduledTask (the appointment) is set on a
               rescheduled petition. Answers add what is derived (present(), listed()).
  processTasks the workflow steps (bpm process-definition tasks) the tasks name.
  tags         {id, categoryId, name, order, parentId (sub-tags only)}: categories (field
               5f3a491c4e1bd312a6f00003), request types (...00047), reception methods (...00048).
  comments     {id, groupId (1: petition), itemId, user, content, createdDate, updatedDate}.
  histories    {id, groupId (2: petition), itemId, affectedDate, user, action[{fieldName,
               originalValue, newValue}], type (1 comment, 2 step, 3 change, 4 add, 5 delete),
               isPublic (shown to citizens)}.
  files        {id, filename, contentType} and the bytes: color (a small PNG drawn on request),
               kind (mp3 or pdf, generated) or data (base64, uploads); a call recording has callId.
  agencies     {id, code, name, parent {id, name}, level, tag[], status}: the app's tree root
               000b6f... > area 5fdabc0c... > UBND tỉnh (the root agency) > districts and
               departments > wards. ancestors (answered, not stored) run from UBND tỉnh down, as
               the users' experience has them.
  places       {id, name, typeId, parentId, nationId}: provinces > districts > wards; nations and
               placeTypes name the rest.
"""
import base64, struct, zlib
from app import DB, Raw, contains, error, find, new_id, now_iso, page, parse_iso, route

STATUS = {1: "Chờ tiếp nhận", 2: "Đang xử lý", 3: "Đã xử lý", 4: "Hủy tiếp nhận"}
TREE_ROOT = "000b6fd426cd44e14277271b"
ROOT_AGENCY = "000000000191c4e1bd300007"
DERIVED = ("currentTask", "claimStatus", "reschedule", "num")
LANGUAGE = 228


# ---- helpers for the write endpoints ------------------------------------------------------------

def find_petition(petition_id):
    """The stored petition document with this id, or None."""
    return find("petitions", id=petition_id)


def set_status(petition, status):
    """Sets a petition's status (1 waiting, 2 processing, 3 done, 4 refused) and its description."""
    petition.update(status=status, statusDescription=STATUS[status], updatedDate=now_iso())


def current_task(petition):
    """The petition's current workflow step (the last task with isCurrent 1), or None."""
    return next((t for t in reversed(petition.get("task") or []) if t.get("isCurrent") == 1), None)


def user_info(account):
    """The user {id, fullname, name} that comments and history show for an account (None: guest)."""
    user = account and find("users", id=account.get("userId"))
    return user and {"id": user["id"], "fullname": user.get("fullname"), "name": user.get("name")}


def add_history(item_id, account, type, actions, public=True):
    """Records a history entry on a petition (actions: (field, old, new) triples) and returns it."""
    entry = {"id": new_id(), "groupId": 2, "itemId": item_id, "affectedDate": now_iso(),
             "user": user_info(account), "type": type, "isPublic": public,
             "action": [{"fieldName": f, "originalValue": o, "newValue": n} for f, o, n in actions]}
    DB.setdefault("histories", []).append(entry)
    return entry


def add_comment(item_id, account, content, group_id=1):
    """Stores a comment on an item (group 1: a petition) and returns it."""
    date = now_iso()
    comment = {"id": new_id(), "groupId": group_id, "itemId": item_id, "user": user_info(account),
               "content": content, "createdDate": date, "updatedDate": date}
    DB.setdefault("comments", []).append(comment)
    return comment


def store_file(filename, data, content_type):
    """Stores uploaded bytes as a file and returns its document (its id is the file id)."""
    doc = {"id": new_id(), "filename": filename, "contentType": content_type, "createdDate": now_iso(),
           "data": base64.b64encode(data).decode()}
    DB.setdefault("files", []).append(doc)
    return doc


def file_entry(doc, group):
    """A petition's file[] entry for a stored file (group 1 photo, 2 attachment, 3 result)."""
    return {"id": doc["id"], "name": doc["filename"], "group": [group], "updatedDate": now_iso()}


def stored(document):
    """A petition document the app sent back, without the fields the answers derive."""
    return {k: v for k, v in document.items() if k not in DERIVED}


# ---- file contents ---------------------------------------------------------------------------------

def png(color, width=160, height=120):
    rgb = bytes.fromhex(color.lstrip("#"))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress((b"\0" + rgb * width) * height, 9)) + chunk(b"IEND", b""))


GENERATED = {
    # an ID3 tag and two silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz: 417 bytes each)
    "mp3": lambda: b"ID3\x03\0\0\0\0\0\0" + (b"\xff\xfb\x90\x64" + bytes(413)) * 2,
    "pdf": lambda: (b"%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                    b"2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    b"3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n"
                    b"trailer<</Root 1 0 R>>\n%%EOF\n"),
}


def file_bytes(doc):
    if "data" in doc:
        return base64.b64decode(doc["data"])
    if "color" in doc:
        return png(doc["color"])
    return GENERATED[doc["kind"]]()


# ---- petitions ---------------------------------------------------------------------------------------

def expand_task(task):
    step = task.get("bpmProcessDefinitionTask") or {}
    return dict(task, bpmProcessDefinitionTask=dict(find("processTasks", id=step.get("id")) or {}, **step))


def claim_status(task, account):
    """0: the account's user holds the task; 1: nobody does yet (it can be claimed); -1: someone else."""
    holder = (task.get("assignee") or {}).get("id")
    return 1 if not holder else 0 if holder == account.get("userId") else -1


def present(p, req):
    """A petition as pe/petition/{id} answers it: the stored fields, its tasks' steps filled in,
    currentTask, reschedule, shared (the officers it is shared with; empty when none), and for a
    signed-in user the claimStatus of the task ?task-id (or of the current one)."""
    out = dict(p, task=[expand_task(t) for t in p.get("task") or []], reschedule=bool(p.get("rescheduledTask")),
               shared=p.get("shared") or [])
    out["currentTask"] = current_task(out)
    task_id = req.q("task-id")
    task = next((t for t in out["task"] if t["id"] == task_id), None) if task_id else out["currentTask"]
    if task and req.user:
        out["claimStatus"] = claim_status(task, req.user)
    return out


def listed(p, num):
    """A petition as a search list row: the current step summed up in a list, and its row number."""
    out = dict(p, task=[expand_task(t) for t in p.get("task") or []], reschedule=bool(p.get("rescheduledTask")), num=num)
    cur = current_task(out)
    step = cur and cur["bpmProcessDefinitionTask"]
    out["currentTask"] = [{"id": cur["id"], "name": (step.get("name") or {}).get("name"),
                           "code": (step.get("activiti") or {}).get("definitionKey")}] if cur else []
    return out


def ids(value):
    return [v for v in (value or "").split(",") if v]


def date_param(req, name):
    value = req.q(name)  # "+0700" may arrive unencoded, read as a space
    return parse_iso(value.replace(" ", "+")) if value else None


def parent_chain(agency_id):
    """The ids above an agency, nearest first."""
    chain, agency = [], find("agencies", id=agency_id)
    while agency and agency.get("parent") and agency["parent"]["id"] not in chain:
        chain.append(agency["parent"]["id"])
        agency = find("agencies", id=chain[-1])
    return chain


def filtered(items, req):
    """The petitions that pass the query's filters (each one absent or empty = no filter)."""
    keyword, phone, agency = req.q("keyword"), req.q("phone"), req.q("agency-id")
    tags, fields = ids(req.q("tag-id")), ids(req.q("parent-tag-id"))
    types, methods, progress = ids(req.q("type-request")), ids(req.q("reception-method")), ids(req.q("progress"))
    start, end = date_param(req, "start-date"), date_param(req, "end-date")

    def passes(p):
        tag, reporter, created = p.get("tag") or {}, p.get("reporter") or {}, parse_iso(p.get("createdDate"))
        own_agency = (p.get("agency") or {}).get("id")
        return ((not keyword or any(contains(p.get(k) or reporter.get(k), keyword)
                                    for k in ("title", "description", "code", "fullname")))
                and contains(reporter.get("phone"), phone)
                and all(not want or tag.get("id") in want or tag.get("parentId") in want for want in (tags, fields))
                and (not types or p.get("typeRequest") in types)
                and (not methods or (p.get("receptionMethod") or {}).get("id") in methods)
                and (not progress or str(p.get("progress")) in progress)
                and (not agency or agency == own_agency or agency in parent_chain(own_agency))
                and (not start or bool(created) and created >= start)
                and (not end or bool(created) and created <= end))
    return [p for p in items if passes(p)]


def sorted_by(items, req, default):
    """Sorted by the query's sort ("field,asc|desc", a field path may be dotted: tag.name.name
    ends at the tag's name; dates as dates), items without the field last."""
    field, _, direction = (req.q("sort") or default).partition(",")

    def value(item):
        for part in field.split("."):
            if not isinstance(item, dict):
                break
            item = item.get(part)
        return item

    def key(item):
        date = parse_iso(value(item)) if isinstance(value(item), str) else None
        return date.timestamp() if date else value(item)
    known = [i for i in items if value(i) is not None]
    return sorted(known, key=key, reverse=direction.lower() == "desc") + [i for i in items if value(i) is None]


def search_page(items, req, default_size=15):
    result = page(sorted_by(filtered(items, req), req, "createdDate,desc"), req, default_size)
    first = result["number"] * result["size"]
    result["content"] = [listed(p, first + n + 1) for n, p in enumerate(result["content"])]
    return result


@route("GET", "pe/petition/--search")
def search(req):
    """Petitions by status (one or a comma list; none: waiting for reception; empty: every
    status) and the filters."""
    status = req.q("status")
    statuses = [int(s) for s in ids(status)] if status is not None else [1]
    return search_page([p for p in DB["petitions"] if not statuses or p.get("status") in statuses], req)


@route("GET", "pe/petition/--search-task")
def search_task(req):
    """The officers' processing queue: petitions being processed; reschedule=true keeps the
    rescheduled ones, account-id those whose current step that user holds."""
    if not req.user or not req.user.get("permissions"):
        return error(403, "Forbidden")
    items = [p for p in DB["petitions"] if p.get("status") == 2]
    if req.q("reschedule") == "true":
        items = [p for p in items if p.get("rescheduledTask")]
    holder = req.q("account-id")
    if holder is not None:
        items = [p for p in items if ((current_task(p) or {}).get("assignee") or {}).get("id") == holder]
    return search_page(items, req)


@route("GET", "pe/petition/--by-categories")
def by_categories(req):
    """The citizens' list: public petitions, or with account-id that user's own; tag-id filters.
    Here a petition's tag comes as a list."""
    owner = req.q("account-id")
    items = [p for p in DB["petitions"]
             if ((p.get("reporter") or {}).get("id") == owner if owner is not None else p.get("isPublic"))]
    result = page(sorted_by(filtered(items, req), req, "createdDate,desc"), req, 15)
    result["content"] = [dict(p, tag=[p["tag"]] if p.get("tag") else []) for p in result["content"]]
    return result


@route("GET", "pe/petition/--public")
def public(req):
    """The public petitions, newest first."""
    return page(sorted_by([p for p in DB["petitions"] if p.get("isPublic")], req, "createdDate,desc"), req)


@route("GET", "pe/petition/--statistic")
def statistic(req):
    """Every petition that passes the statistics filters (status, field, category, area, dates...)."""
    statuses = [int(s) for s in ids(req.q("status"))]
    items = [p for p in DB["petitions"] if not statuses or p.get("status") in statuses]
    return search_page(items, req, default_size=10)


@route("GET", "pe/petition/{id}")
def petition(req):
    p = find_petition(req.params["id"])
    return present(p, req) if p else error(404, "petition not found")


@route("GET", "pe/callinfo/{id}/--get-record")
def call_record(req):
    """The file id of a call's recording."""
    record = find("files", callId=req.params["id"])
    return {"id": record["id"]} if record else error(404, "no recording for this call")


# ---- tags, comments, history, files -------------------------------------------------------------------

def tag_item(tag):
    return {"status": 1, "description": "", "code": None, "iconId": None, "primaryColor": None,
            **tag, "orderNumber": tag.get("order")}


@route("GET", "bt/tag/--by-category-id")
def tags_by_category(req):
    """The top-level tags of a category."""
    cat = req.q("category-id")
    items = [t for t in DB["tags"] if t["categoryId"] == cat and not t.get("parentId")]
    return page([tag_item(t) for t in sorted_by(items, req, "order,asc")], req)


@route("GET", "bt/tag/--by-parent-id")
def tags_by_parent(req):
    """A category's tags under the tag parent-id (no parent-id: all its sub-tags)."""
    cat, parent = req.q("category-id"), req.q("parent-id")
    items = [t for t in DB["tags"] if t["categoryId"] == cat and t.get("parentId")
             and (not parent or t["parentId"] == parent)]
    return page([tag_item(t) for t in sorted_by(items, req, "order,asc")], req)


def of_item(collection, req, date_field, public=False):
    group, item = req.qint("group-id"), req.q("item-id")
    items = [e for e in DB.get(collection, []) if e.get("groupId") == group and e.get("itemId") == item
             and (not public or e.get("isPublic", True))]
    return page(sorted_by(items, req, date_field + ",desc"), req)


@route("GET", "me/comment")
def comments(req):
    """An item's comments, newest first."""
    return of_item("comments", req, "createdDate")


@route("GET", "lo/history")
def histories(req):
    """An item's whole history, newest first."""
    return of_item("histories", req, "affectedDate")


@route("GET", "lo/history/--public")
def public_histories(req):
    """An item's history entries shown to citizens, newest first."""
    return of_item("histories", req, "affectedDate", public=True)


@route("GET", "fi/file/{id}", open=True)
def file_content(req):
    """A file's bytes (any ?scale= is ignored); open, as images load without a token."""
    doc = find("files", id=req.params["id"])
    return Raw(file_bytes(doc), doc.get("contentType") or "application/octet-stream") if doc \
        else error(404, "file not found")


@route("GET", "fi/file/{id}/filename+size")
def file_info(req):
    doc = find("files", id=req.params["id"])
    return {"filename": doc["filename"], "size": len(file_bytes(doc))} if doc else error(404, "file not found")


# ---- agencies and places --------------------------------------------------------------------------------

def agency_names(agency):
    return [{"languageId": LANGUAGE, "name": agency["name"]}]


@route("GET", "ba/agency")
def agencies(req):
    """The agencies under parent-id (all without it)."""
    parent = req.q("parent-id")
    return page([a for a in DB["agencies"] if not parent or (a.get("parent") or {}).get("id") == parent], req)


@route("GET", "ba/agency/name+logo-id")
def agencies_named(req):
    """The agencies below ancestor-id and/or carrying the tag tag-id: id, name, logoId."""
    ancestor, tag = req.q("ancestor-id"), req.q("tag-id")
    items = [{"id": a["id"], "name": a["name"], "logoId": a.get("logoId")} for a in DB["agencies"]
             if (not ancestor or ancestor in parent_chain(a["id"]))
             and (not tag or any(t["id"] == tag for t in a.get("tag") or []))]
    return page(items, req)


@route("GET", "ba/agency/{id}/{fields}/--fully")
def agency_fully(req):
    """One agency with the '+'-joined fields asked (name, code, parent, ancestor), names as lists."""
    agency = find("agencies", id=req.params["id"])
    if not agency:
        return error(404, "agency not found")
    fields = req.params["fields"].split("+")

    def brief(a):
        return {"id": a["id"], "code": a.get("code"), "name": agency_names(a)}
    out = {k: v for k, v in brief(agency).items() if k == "id" or k in fields}
    if "parent" in fields:
        parent = agency.get("parent")
        out["parent"] = parent and brief(find("agencies", id=parent["id"]) or parent)
    if "ancestor" in fields:
        chain = parent_chain(agency["id"])
        chain = chain[:chain.index(ROOT_AGENCY) + 1] if ROOT_AGENCY in chain else []
        out["ancestors"] = [brief(find("agencies", id=i)) for i in reversed(chain)]
    return out


@route("GET", "ba/nation")
def nations(req):
    return DB["nations"]


@route("GET", "ba/place/--search")
def places(req):
    """The places under parent-id, or without it those of type parent-type-id, in nation-id."""
    nation, kind, parent = req.q("nation-id"), req.q("parent-type-id"), req.q("parent-id")
    return [p for p in DB["places"] if (not nation or p.get("nationId") == nation)
            and (p.get("parentId") == parent if parent else not kind or p.get("typeId") == kind)]


@route("GET", "ba/place/{id}/--address")
def place_address(req):
    """A place with its type, parent, ancestors (nearest first, up to the province) and nation."""
    place = find("places", id=req.params["id"])
    if not place:
        return error(404, "place not found")

    def ref(p):
        kind = find("placeTypes", id=p.get("typeId"))
        return {"id": p["id"], "name": p["name"], "type": kind and {"id": kind["id"], "name": kind["name"]}}
    chain, up = [], find("places", id=place.get("parentId"))
    while up:
        chain.append(ref(up))
        up = find("places", id=up.get("parentId"))
    return dict(ref(place), parent=chain[0] if chain else None, ancestor=chain,
                nation=find("nations", id=place.get("nationId")))
