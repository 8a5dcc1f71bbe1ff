"""Endpoints of petition reception (the officers' waiting list): the workflows that apply to a
petition's tag, receiving a petition into a workflow, refusing it, editing it while it waits, and
file uploads. (The note of a reception is a comment: POST me/comment, in lists.py.)

Collection (stubs/data/reception.json):
  workflows  {id, name, processDefinitionId, steps[] (processTasks ids, in order), tags[]}: a
             workflow applies to a petition whose tag, or the tag's parent, is in tags (empty: to
             every petition).
"""
import secrets
from datetime import datetime, timedelta
from app import DB, error, find, now_iso, route
from petition import STATUS, add_comment, add_history, find_petition, set_status, store_file, stored


SIGNATURES = ((b"\x89PNG", "image/png"), (b"\xff\xd8", "image/jpeg"), (b"%PDF", "application/pdf"))


def iso(moment):
    return moment.strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + moment.strftime("%z")


def flag(req, name):
    return str(req.form.get(name, "")).lower() == "true"


def waiting(petition_id):
    """The petition, or an error answer when it is missing or no longer waits for reception."""
    p = find_petition(petition_id)
    if not p:
        return None, error(404, "petition not found")
    if p.get("status") != 1:
        return None, error(400, "petition is not waiting for reception")
    return p, None


@route("GET", "pe/workflow/--apply")
def workflows_for_tag(req):
    """The workflows that apply to the tag ?tag (or to its parent tag)."""
    tag = find("tags", id=req.q("tag")) or {}
    wanted = {req.q("tag"), tag.get("parentId")}
    return [{"id": w["id"], "name": w["name"], "processDefinitionId": w["processDefinitionId"]}
            for w in DB.get("workflows", []) if not w["tags"] or wanted & set(w["tags"])]


@route("PUT", "pe/petition/{id}/--start-process")
def start_process(req):
    """Receives a waiting petition: it enters the workflow at its first step (a task nobody holds
    yet, for the petition's agency) and is being processed (status 2)."""
    p, fault = waiting(req.params["id"])
    if fault:
        return fault
    workflow = find("workflows", id=req.form.get("workflowId"))
    if not workflow or workflow["processDefinitionId"] != req.form.get("processDefinitionId"):
        return error(400, "unknown workflow")
    step = find("processTasks", id=workflow["steps"][0])
    now = datetime.now().astimezone()
    unit = {"h": "hours"}.get(step.get("processingTimeUnit"), "days")
    due = iso(now + timedelta(**{unit: step.get("processingTime") or 0}))
    agency = p.get("agency") or {}
    group = {"id": agency.get("id"), "code": agency.get("code"), "name": [{"languageId": 228, "name": agency.get("name")}]}
    task = {"id": secrets.token_hex(12), "activitiTask": {"id": str(secrets.randbelow(900000) + 100000), "status": "CREATED"},
            "assignee": None, "candidateUser": [], "candidateGroup": [group] if agency else [],
            "processDefinition": {"id": workflow["processDefinitionId"]},
            "bpmProcessDefinitionTask": {"id": step["id"]}, "isCurrent": 1, "createdDate": iso(now),
            "claimDate": None, "dueDate": due, "updatedDate": iso(now)}
    for old in p.get("task") or []:
        old["isCurrent"] = 0
    p.setdefault("task", []).append(task)
    p.update(workflow={"id": workflow["id"], "name": workflow["name"]}, isPublic=flag(req, "isPublic"),
             processInstanceId=str(secrets.randbelow(900000) + 100000), dueDate=due)
    set_status(p, 2)
    add_history(p["id"], req.user, 2, [("task", "", step["name"]["name"])])
    return {"affectedRows": 1}


@route("PUT", "pe/petition/{id}/--cancel")
def cancel(req):
    """Refuses a waiting petition (status 4); the reason is kept as the petition's comment."""
    p, fault = waiting(req.params["id"])
    if fault:
        return fault
    reason = (req.form.get("content") or "").strip()
    if not reason:
        return error(400, "a reason is required")
    set_status(p, 4)
    p["isPublic"] = flag(req, "isPublic")
    add_comment(p["id"], req.user, reason)
    add_history(p["id"], req.user, 3, [("status", STATUS[1], STATUS[4])])
    return {"affectedRows": 1}


@route("PUT", "pe/petition/{id}")
def update(req):
    """Saves an edited petition as the app sends it back whole: each field given replaces the
    stored one (objects are merged a level deep); the changed texts go to its history."""
    p = find_petition(req.params["id"])
    if not p:
        return error(404, "petition not found")
    body = {k: v for k, v in stored(req.json or {}).items() if k != "id"}
    changes = [(k, p.get(k), v) for k, v in body.items() if isinstance(v, str) and p.get(k) != v]
    files_before = len(p.get("file") or [])
    for key, value in body.items():
        p[key] = dict(p[key], **value) if isinstance(value, dict) and isinstance(p.get(key), dict) else value
    if len(p.get("file") or []) != files_before:
        changes.append(("file", str(files_before), str(len(p["file"]))))
    p["updatedDate"] = now_iso()
    if changes:
        add_history(p["id"], req.user, 3, changes)
    return {"affectedRows": 1}


@route("POST", "fi/file/--multiple")
def upload_files(req):
    """Stores each uploaded file (parts named files; scale parts are ignored) and answers their
    records in order."""
    if not req.files:
        return error(400, "no file")
    out = []
    for part in req.files:
        kind = part["contentType"]
        if kind in ("multipart/form-data", "application/octet-stream"):  # a generic part: known by its bytes
            kind = next((t for magic, t in SIGNATURES if part["data"].startswith(magic)), kind)
        doc = store_file(part["filename"], part["data"], kind)
        out.append({"id": doc["id"], "filename": doc["filename"], "name": doc["filename"],
                    "size": len(part["data"]), "contentType": doc["contentType"], "updatedDate": doc["createdDate"]})
    return out
