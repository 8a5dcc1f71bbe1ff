"""Writes of the officers' petition lists and detail screens: a processing comment on a petition
(me/comment) and an officer claiming the current step of a petition's workflow (--claim-task).
They work on the petitions, comments and histories of petition.py."""
from app import error, now_iso, route
from petition import add_comment, add_history, find_petition, user_info


@route("POST", "me/comment")
def post_comment(req):
    """Stores a comment {groupId, itemId, content} of the signed-in user (group 1: a petition,
    which must exist) and answers its id."""
    body = req.json or {}
    group, item, content = body.get("groupId"), body.get("itemId"), body.get("content")
    if not req.user:
        return error(403, "Forbidden")
    if not item or content is None:
        return error(400, "itemId and content are required")
    if group == 1 and not find_petition(item):
        return error(404, "petition not found")
    return {"id": add_comment(item, req.user, content, group)["id"]}


@route("PUT", "pe/petition/{id}/--claim-task")
def claim_task(req):
    """The signed-in officer becomes the assignee of the petition's step task-id, for the agency
    agency-id, which must be one of the step's candidate groups; a step someone else holds can't
    be claimed."""
    petition = find_petition(req.params["id"])
    if not petition:
        return error(404, "petition not found")
    task = next((t for t in petition.get("task") or [] if t["id"] == req.q("task-id")), None)
    if not task:
        return error(404, "task not found")
    if not req.user or not req.user.get("permissions"):
        return error(403, "Forbidden")
    holder = (task.get("assignee") or {}).get("id")
    if holder and holder != req.user["userId"]:
        return error(409, "the task is already assigned")
    agency = next((g for g in task.get("candidateGroup") or [] if g["id"] == req.q("agency-id")), None)
    if not agency:
        return error(403, "the agency is not a candidate of this task")
    user = user_info(req.user)
    date = now_iso()
    task.update(claimDate=date, updatedDate=date, assignee={
        "id": user["id"], "fullname": user["fullname"], "agency": agency,
        "account": {"id": req.user["accountId"], "username": [{"type": 1, "value": req.user["username"]}]}})
    petition["updatedDate"] = date
    add_history(petition["id"], req.user, 3, [("assignee", "", user["fullname"])], public=False)
    return {"id": task["id"], "assignee": task["assignee"]}
