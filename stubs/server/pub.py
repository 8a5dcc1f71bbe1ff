"""Stand-in for the back end's public services: dossiers (pa/dossier), their fees (pa/dossier-fee),
procedures and their costs (bd/procedure, bd/procost), the full address of a procedure's agency
(ba/agency/{id}/--full-address) and the rating of the officers who handled a dossier
(su/rating-officer, su/rating-officer-results). Seeded from stubs/data/pub.json.

Collections:
  dossiers       one document per dossier, in the shape all the app's dossier models read
                 (dossierStatus/dossierReceivingKind/applyMethod names as text, procedure and agency
                 ids as numbers, procedure.level the procedure's level). dossierStatus.id: 0 new,
                 1 accepted, 2 in progress, 3 waiting for more, 4 done, 5 returned, 6 cancelled.
                 applicant.userId is the citizen's user; placeId the province; task[] the
                 processing steps, oldest first.
  dossierFees    {id, dossierId, amount, paid, description}.
  procosts       {id, procedureId, cost, description, monetaryUnit, quantity, type}.
  procedures     the procedure details (bd/procedure/{id}); viewCount grows with each read.
  pubAgencies    {id, name, address, place[]}: the agencies' full addresses.
  ratingRounds   the rating rounds (status 1: open), with their question groups.
  ratingResults  what citizens sent: {id, formData {profileNumber: the dossier id}, officer,
                 ratingOfficer (the round), detail[]}.
"""
from app import DB, error, find, new_id, now_iso, page, route

CANCELLED = {"id": 6, "name": "Đã hủy"}


def public_item(d):
    """A dossier as the public lookup lists it."""
    keys = ("id", "code", "appointmentDate", "cancelledDate", "completedDate", "returnedDate", "dossierStatus")
    item = {k: d.get(k) for k in keys}
    applicant = d.get("applicant") or {}
    item["applicant"] = {k: applicant.get(k) for k in ("id", "name", "identityNumber")}
    item["procedure"] = {k: (d.get("procedure") or {}).get(k) for k in ("id", "name")}
    return item


@route("GET", "pa/dossier/--public")
def public_lookup(req):
    """The dossiers of the province (placeId) whose code or applicant's identity number holds the
    keyword; 404 when there is none."""
    keyword = (req.q("keyword") or "").strip().lower()
    place = req.q("placeId")
    items = [d for d in DB["dossiers"]
             if keyword and (place in (None, "") or str(d.get("placeId")) == place)
             and (keyword in d["code"].lower() or keyword == (d["applicant"].get("identityNumber") or ""))]
    if not items:
        return error(404, "Không tìm thấy hồ sơ")
    return page([public_item(d) for d in items], req, 10)


@route("GET", "pa/dossier/--mine")
def mine(req):
    """The dossiers of one citizen (account-id: the user the app holds), newest first, filtered by
    code."""
    owner = req.q("account-id") or ""
    code = (req.q("code") or "").lower()
    items = [d for d in DB["dossiers"] if owner and d["applicant"].get("userId") == owner and code in d["code"].lower()]
    items.sort(key=lambda d: d.get("appliedDate") or "", reverse=True)
    listed = [{"id": d["id"], "code": d["code"], "dossierStatus": d["dossierStatus"], "returnedDate": d.get("returnedDate"),
               "applicant": {"id": d["applicant"]["id"], "name": d["applicant"]["name"]},
               "agency": {"id": d["agency"]["id"], "name": d["agency"]["name"]},
               "procedure": {"id": d["procedure"]["id"], "name": d["procedure"]["name"]}} for d in items]
    return page(listed, req, 15)


@route("GET", "pa/dossier/{id}/--online")
def dossier_detail(req):
    dossier = find("dossiers", id=req.params["id"])
    return dossier if dossier else error(404, "Không tìm thấy hồ sơ")


@route("PUT", "pa/dossier/{id}/--cancel")
def cancel(req):
    """Cancels one of the signed-in citizen's own dossiers while it is new or just accepted (status
    0 or 1); affectedRows tells whether it did."""
    dossier = find("dossiers", id=req.params["id"])
    if not dossier:
        return error(404, "Không tìm thấy hồ sơ")
    own = req.user is not None and dossier["applicant"].get("userId") == req.user.get("userId")
    if not own or dossier["dossierStatus"]["id"] not in (0, 1):
        return {"affectedRows": 0}
    dossier["dossierStatus"] = dict(CANCELLED)
    dossier["cancelledDate"] = now_iso()
    return {"affectedRows": 1}


@route("GET", "pa/dossier-fee")
def dossier_fees(req):
    return [f for f in DB["dossierFees"] if f["dossierId"] == req.q("dossier-id")]


@route("GET", "bd/procost/--for-online")
def procedure_costs(req):
    return [c for c in DB["procosts"] if str(c["procedureId"]) == (req.q("procedure-id") or "")]


@route("GET", "bd/procedure/{id}")
def procedure(req):
    item = next((p for p in DB["procedures"] if str(p["id"]) == req.params["id"]), None)
    if not item:
        return error(404, "Không tìm thấy thủ tục")
    item["viewCount"] = item.get("viewCount", 0) + 1
    return item


@route("GET", "ba/agency/{id}/--full-address")
def agency_full_address(req):
    agency = next((a for a in DB["pubAgencies"] if str(a["id"]) == req.params["id"]), None)
    return {"address": agency["address"], "place": agency["place"]} if agency else error(404, "Không tìm thấy cơ quan")


@route("GET", "su/rating-officer")
def rating_rounds(req):
    status = req.q("status")
    items = [r for r in DB["ratingRounds"] if status in (None, "") or str(r.get("status")) == status]
    return page(items, req, 10)


@route("GET", "su/rating-officer-results/dossier-officer")
def rating_results(req):
    """What was sent for one officer of one dossier in one rating round."""
    items = [r for r in DB["ratingResults"]
             if (r.get("ratingOfficer") or {}).get("id") == req.q("rating-id")
             and (r.get("officer") or {}).get("id") == req.q("officer-id")
             and (r.get("formData") or {}).get("profileNumber") == req.q("dossier-id")]
    return page(items, req, 10)


@route("POST", "su/rating-officer-results")
def rate_officer(req):
    """Stores a rating; an officer is rated once per dossier and round."""
    body = req.json or {}
    officer = (body.get("officer") or {}).get("id")
    round_id = (body.get("ratingOfficer") or {}).get("id")
    dossier_id = (body.get("formData") or {}).get("profileNumber")
    if not officer or not find("ratingRounds", id=round_id, status=1) or not find("dossiers", id=dossier_id):
        return error(400, "Thiếu thông tin đánh giá")
    if any(r["officer"]["id"] == officer and r["ratingOfficer"]["id"] == round_id
           and r["formData"]["profileNumber"] == dossier_id for r in DB["ratingResults"]):
        return error(409, "Cán bộ đã được đánh giá")
    result = dict(body, id=new_id(), createdDate=now_iso(), deploymentId="6177cd887f9e0e788429d1e0")
    DB["ratingResults"].append(result)
    return {"id": result["id"]}
