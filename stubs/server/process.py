"""Stand-in for the back end's petition processing: the workflow engine (gateway check, next flow
element, next task, task completion), the officers and their phones (hu/user), the SMS pattern
(re/freemarker) and brand-name batch send, the reporter's temporary account, the processing result
(its comment, uploaded files and content), rescheduling, sharing a petition with officers, and the
ticket sent to the Fatherland Front committee (UBMTTQ).

Collections (stubs/data/process.json):
  processDefinitions  {id (the BPM process definition id the tasks name), name, flows[{id,
                      sourceRef, targetRef, name, condition "${var==value}"}], candidateGroups
                      {element: agency id}}. Elements are named by kind: StartEvent_*, UserTask_*
                      (a step of processTasks, by activiti.definitionKey), Gateway_*, EndEvent_*.
  smsTemplates        {id, name, content}: ${name} placeholders take the query's parameters.
  smsSent             each SMS the app asked to send: {id, brandNameId, content, phoneNumbers[],
                      sentDate, userId}.
  tempAccounts        {id, username, type, createdDate}: the reporters' temporary accounts.
  ubmttqTickets       the tickets sent to the UBMTTQ, as the app sent them, with id, createdDate.
The officers are the users of stubs/data/start.json; a petition's result, shared officers and
workflow tasks live on the petition (petition.py).
"""
import re
from datetime import datetime, timedelta
from app import DB, Raw, error, find, new_id, now_iso, page, route
from petition import (add_comment, add_history, current_task, file_entry, find_petition, set_status,
                      store_file, user_info)


# ---- the workflow --------------------------------------------------------------------------------

def task_by_activiti(activiti_id):
    """(petition, task) of the workflow task with this activiti id, or (None, None)."""
    for p in DB["petitions"]:
        for t in p.get("task") or []:
            if (t.get("activitiTask") or {}).get("id") == activiti_id:
                return p, t
    return None, None


def definition(definition_id):
    return find("processDefinitions", id=definition_id)


def step_key(task):
    """The workflow element (UserTask_...) a petition task stands at."""
    step = find("processTasks", id=(task.get("bpmProcessDefinitionTask") or {}).get("id")) or {}
    return (step.get("activiti") or {}).get("definitionKey")


def step_of(definition_id, key):
    return next((s for s in DB["processTasks"] if s.get("processDefinitionId") == definition_id
                 and (s.get("activiti") or {}).get("definitionKey") == key), None)


def outgoing(process, element):
    return [f for f in process["flows"] if f["sourceRef"] == element]


def node(process, element):
    def flow(f):
        return {"id": f["id"], "sourceRef": f["sourceRef"], "targetRef": f["targetRef"],
                "incomingFlows": None, "outgoingFlows": None}
    return {"id": element, "sourceRef": None, "targetRef": None,
            "incomingFlows": [flow(f) for f in process["flows"] if f["targetRef"] == element],
            "outgoingFlows": [flow(f) for f in outgoing(process, element)]}


def branch(f):
    return {"id": f["id"], "targetName": f.get("name") or f["targetRef"], "sourceRef": f["sourceRef"],
            "targetRef": f["targetRef"], "condition": f.get("condition")}


def at_task(activiti_id):
    """(petition, task, process, element) of a current task, or an error answer."""
    p, t = task_by_activiti(activiti_id)
    if not p:
        return error(404, "task not found")
    process = definition((t.get("processDefinition") or {}).get("id"))
    if not process:
        return error(404, "process definition not found")
    return p, t, process, step_key(t)


@route("GET", "rb-petition/digo/task/{id}/--check-gateway")
def check_gateway(req):
    """The branches of the gateway the task leads to; an empty answer when it leads to one place."""
    found = at_task(req.params["id"])
    if len(found) == 2:
        return found
    _, _, process, element = found
    nxt = outgoing(process, element)
    if len(nxt) == 1 and nxt[0]["targetRef"].startswith("Gateway"):
        return {"sequenceFlow": [branch(f) for f in outgoing(process, nxt[0]["targetRef"])]}
    return Raw(b"", "text/plain")


@route("GET", "rb-petition/digo/task/{id}/--next-flow-element")
def next_flow_element(req):
    """The element the task's outgoing flow reaches (a step or the end), with its own flows."""
    found = at_task(req.params["id"])
    if len(found) == 2:
        return found
    _, _, process, element = found
    if req.q("process-definition-id") not in (None, process["id"]):
        return error(400, "the task is not of this process definition")
    out = []
    for f in outgoing(process, element):
        detail = node(process, f["targetRef"])
        out.append({"targetNode": {"outSequence": [], "detail": detail}, "detail": detail})
    return out


def agency_ref(agency_id):
    """An agency as tasks name it: {id, code, name [{languageId, name}]}."""
    a = find("agencies", id=agency_id)
    return a and {"id": a["id"], "code": a.get("code"), "name": [{"languageId": 228, "name": a["name"]}]}


@route("GET", "bpm/process-definition-task/--find-by-process-def-and-task-key")
def next_task(req):
    """A step of a process definition, with the agency that takes it by default."""
    definition_id, key = req.q("process-definition-id"), req.q("task-definition-key")
    process, step = definition(definition_id), step_of(definition_id, key)
    if not process or not step:
        return error(404, "process definition task not found")
    group = agency_ref((process.get("candidateGroups") or {}).get(key))
    return dict(step, assignee=None, candidatePosition=None, candidateGroup=[group] if group else [],
                variable=dict(step.get("variable") or {}, levelTransfer=None),
                processDefinition={"id": process["id"], "name": process["name"],
                                   "processingTime": step.get("processingTime"),
                                   "activiti": {"id": process["id"], "status": "ACTIVE"}})


def condition_holds(condition, variables):
    """A "${name==value}" condition against the variables sent (true/false compare as booleans)."""
    if not condition:
        return True
    name, _, value = condition.strip("${}").partition("==")
    want = {"true": True, "false": False}.get(value, value)
    return variables.get(name) == want


def assignee_of(user_id):
    user = find("users", id=user_id)
    if not user:
        return None
    account = find("accounts", userId=user_id)
    primary = next((e for e in user.get("experience") or [] if e.get("primary")), None)
    return {"id": user["id"], "fullname": user["fullname"],
            "account": account and {"id": account["accountId"],
                                    "username": [{"type": 1, "value": account["username"]}]},
            "agency": primary and agency_ref(primary["agency"]["id"])}


def next_activiti_id():
    ids = [int(t["activitiTask"]["id"]) for p in DB["petitions"] for t in p.get("task") or []
           if (t.get("activitiTask") or {}).get("id", "").isdigit()]
    return str(max(ids + [250000]) + 1)


def step_name(step):
    return ((step or {}).get("name") or {}).get("name")


@route("POST", "rb-petition/admin/v1/tasks/{id}/complete")
def complete_task(req):
    """Completes the signed-in officer's current task: the flow goes on by the branch whose condition
    the variables meet, to the next step (taken by variables.petitionTask's assignee and agency, or
    the step's own agency) or to the end, where the petition is done."""
    found = at_task(req.params["id"])
    if len(found) == 2:
        return found
    p, task, process, element = found
    if task is not current_task(p):
        return error(409, "the task is not the petition's current task")
    holder = (task.get("assignee") or {}).get("id")
    if not req.user or (holder and holder != req.user.get("userId")):
        return error(403, "the task is held by another officer")
    variables = (req.json or {}).get("variables") or {}
    flows = outgoing(process, element)
    if len(flows) == 1 and flows[0]["targetRef"].startswith("Gateway"):
        flows = [f for f in outgoing(process, flows[0]["targetRef"]) if condition_holds(f.get("condition"), variables)]
        if not flows:
            return error(400, "no branch of the gateway meets the variables")
    target = flows[0]["targetRef"]
    date = now_iso()
    old_step = find("processTasks", id=task["bpmProcessDefinitionTask"]["id"])
    task.update(isCurrent=0, completedDate=date, updatedDate=date,
                activitiTask=dict(task["activitiTask"], status="COMPLETED"))
    if target.startswith("EndEvent"):
        set_status(p, 3)
        add_history(p["id"], req.user, 2, [("task", step_name(old_step), "Kết thúc xử lý")])
        return {"entry": cloud_task(task, process, element, p, date)}
    step = step_of(process["id"], target)
    if not step:
        return error(500, "the process has no step " + target)
    chosen = (variables.get("petitionTask") or [{}])[0] or {}
    assignee = assignee_of((chosen.get("assignee") or {}).get("id"))
    group = agency_ref(((chosen.get("candidateGroup") or [{}])[0] or {}).get("id")) \
        or agency_ref((process.get("candidateGroups") or {}).get(target))
    due = datetime.now().astimezone() + timedelta(days=step.get("processingTime") or 1)
    p["task"].append({
        "id": new_id(), "activitiTask": {"id": next_activiti_id(), "status": "ASSIGNED" if assignee else "CREATED"},
        "assignee": assignee, "candidateUser": [], "candidateGroup": [group] if group else [],
        "processDefinition": {"id": process["id"]}, "bpmProcessDefinitionTask": {"id": step["id"]},
        "isCurrent": 1, "createdDate": date, "claimDate": date if assignee else None,
        "dueDate": due.strftime("%Y-%m-%dT%H:%M:%S.000%z"), "updatedDate": date})
    p["updatedDate"] = date
    add_history(p["id"], req.user, 2, [("task", step_name(old_step), step_name(step))])
    return {"entry": cloud_task(task, process, element, p, date)}


def cloud_task(task, process, element, p, date):
    return {"appName": "rb-petition", "appVersion": "1", "id": task["activitiTask"]["id"],
            "assignee": (task.get("assignee") or {}).get("id"), "businessKey": p["id"],
            "completedDate": date, "createdDate": task.get("createdDate"), "dueDate": task.get("dueDate"),
            "duration": 0, "priority": 50, "processDefinitionId": process["id"], "processDefinitionVersion": 1,
            "processInstanceId": p.get("processInstanceId"), "standalone": False, "status": "COMPLETED",
            "taskDefinitionKey": element}


# ---- officers ------------------------------------------------------------------------------------

def works_at(user, agency_id, position_id=None):
    return any((e.get("agency") or {}).get("id") == agency_id
               and (not position_id or (e.get("position") or {}).get("id") == position_id)
               for e in user.get("experience") or [])


def officer_row(user):
    return {"id": user["id"], "fullname": user["fullname"], "experience": user.get("experience") or []}


@route("GET", "hu/user/fullname+experience")
def officers_of_agency(req):
    """The officers working at agency-id (all officers without it): id, fullname, experience."""
    agency = req.q("agency-id")
    return page([officer_row(u) for u in DB["users"] if u.get("experience")
                    and (not agency or works_at(u, agency))], req)


@route("GET", "hu/user/--by-position")
def officers_by_position(req):
    """The officers holding position-id at agency-id."""
    agency, position = req.q("agency-id"), req.q("position-id")
    return page([officer_row(u) for u in DB["users"] if works_at(u, agency, position)], req)


@route("GET", "hu/user/{id}/phone-number")
def phone_numbers(req):
    user = find("users", id=req.params["id"])
    return user.get("phoneNumber") or [] if user else error(404, "user not found")


@route("GET", "hu/user/{id}/--fully")
def user_fully(req):
    """A user with everything kept on them, and their account."""
    user = find("users", id=req.params["id"])
    if not user:
        return error(404, "user not found")
    account = find("accounts", userId=user["id"])
    return dict({"address": [], "email": [], "officeRoles": [], "type": 1, "createdDate": None,
                 "ethnic": None, "religion": None, "socialInsuranceNumber": None}, **user,
                account=account and {"id": account["accountId"], "enable": True, "verificationLevel": 1,
                                     "username": [{"type": 1, "value": account["username"]}]})


# ---- SMS and the reporter's temporary account -----------------------------------------------------

@route("POST", "sy/account/--temp")
def temp_account(req):
    """The account of a reporter's phone number: the existing one, or a new temporary one."""
    username = req.form.get("username")
    if not username:
        return error(400, "username is required")
    account = find("accounts", username=username)
    if account:
        return {"id": account["accountId"], "name": username}
    temp = find("tempAccounts", username=username)
    if not temp:
        temp = {"id": new_id(), "username": username, "type": int(req.form.get("type") or 1), "createdDate": now_iso()}
        DB["tempAccounts"].append(temp)
    return {"id": temp["id"], "name": username}


@route("POST", "re/freemarker/--report")
def sms_pattern(req):
    """The text of the template id, its ${name} placeholders filled from the body's parameters."""
    template = find("smsTemplates", id=req.q("id"))
    if not template:
        return error(404, "template not found")
    params = (req.json or {}).get("parameters") or {}
    text = template["content"]
    for name in set(re.findall(r"\$\{(\w+)\}", text)):
        text = text.replace("${%s}" % name, str(params.get(name) or ""))
    return Raw(text.encode("utf-8"), "text/plain; charset=utf-8")


@route("POST", "ad/sms-brandname/--send-batch")
def sms_send_batch(req):
    """Records one SMS to each phone number of the comma list, under the brand name."""
    brand, content = req.form.get("brandNameId"), req.form.get("content")
    phones = [n.strip() for n in (req.form.get("phoneNumber") or "").split(",") if n.strip()]
    if not brand or not content or not phones:
        return error(400, "brandNameId, content and phoneNumber are required")
    sms = {"id": new_id(), "brandNameId": brand, "content": content, "phoneNumbers": phones,
           "sentDate": now_iso(), "userId": req.user and req.user.get("userId")}
    DB["smsSent"].append(sms)
    return {"id": sms["id"], "sent": len(phones)}


# ---- the processing result ---------------------------------------------------------------------------

@route("PUT", "pe/petition/{id}/--update-file")
def update_files(req):
    """Attaches uploaded files to the petition (each with its group; one id is attached once)."""
    p = find_petition(req.params["id"])
    if not p:
        return error(404, "petition not found")
    entries = req.json or []
    if any(not find("files", id=e.get("id")) for e in entries):
        return error(400, "unknown file")
    kept = [f for f in p.get("file") or [] if f["id"] not in {e["id"] for e in entries}]
    p["file"] = kept + [dict(file_entry(find("files", id=e["id"]), (e.get("group") or [3])[0]),
                             name=e.get("name") or find("files", id=e["id"])["filename"]) for e in entries]
    return {"affectedRows": len(entries)}


def set_result(p, req, **extra):
    body = req.json or {}
    old = p.get("result") or {}
    p["result"] = dict(old, content=body.get("content"), date=body.get("date") or now_iso(), agency=body.get("agency"),
                       isPublic=bool(body.get("isPublic")), approved=bool(body.get("approved")),
                       sendSms=bool(old.get("sendSms")), **extra)
    p["updatedDate"] = now_iso()
    add_history(p["id"], req.user, 3, [("result.content", old.get("content"), body.get("content"))])


@route("PUT", "pe/petition/{id}/--update-result")
def update_result(req):
    """Sets the petition's processing result: content, answering agency, date, public, approved."""
    p = find_petition(req.params["id"])
    if not p:
        return error(404, "petition not found")
    if not (req.json or {}).get("content"):
        return error(400, "content is required")
    set_result(p, req)
    return {"affectedRows": 1}


@route("PUT", "pe/petition/{peId}/--rescheduled-task")
def reschedule(req):
    """Sets the appointment of the petition's current task (its progress becomes 3, rescheduled)."""
    p = find_petition(req.params["peId"])
    if not p:
        return error(404, "petition not found")
    body = req.json or {}
    if not body.get("reason") or not body.get("rescheduledTime"):
        return error(400, "reason and rescheduledTime are required")
    p["rescheduledTask"] = dict(body, date=now_iso(), user=user_info(req.user))
    p["progress"] = 3
    add_history(p["id"], req.user, 3, [("rescheduledTask.reason", None, body["reason"])])
    return {"affectedRows": 1}


# ---- sharing with officers ---------------------------------------------------------------------------

@route("PUT", "pe/petition/{id}/--share")
def share(req):
    """Replaces the officers the petition is shared with (each once) by the list sent."""
    p = find_petition(req.params["id"])
    if not p:
        return error(404, "petition not found")
    shared = []
    for item in req.json or []:
        user = find("users", id=item.get("id"))
        if not user:
            return error(400, "unknown officer " + str(item.get("id")))
        if all(s["id"] != user["id"] for s in shared):
            officer = assignee_of(user["id"])
            shared.append({"id": user["id"], "fullname": user["fullname"], "account": officer["account"],
                           "agency": officer["agency"]})
    before = [s["fullname"] for s in p.get("shared") or []]
    p["shared"] = shared
    add_history(p["id"], req.user, 3, [("shared", ", ".join(before), ", ".join(s["fullname"] for s in shared))])
    return {"affectedRows": 1}


# ---- the Fatherland Front committee (UBMTTQ) ---------------------------------------------------------

@route("POST", "ad/ubmttq/--add-ticket")
def ubmttq_ticket(req):
    """Takes a petition's ticket once; a ticket already taken is refused as existing."""
    body = req.json or {}
    missing = [k for k in ("ticket", "fullName", "phoneNumber", "province", "district", "ward") if not body.get(k)]
    if missing:
        return error(400, "missing " + ", ".join(missing))
    if find("ubmttqTickets", ticket=body["ticket"]):
        return error(400, "Mã phản ánh %s đã tồn tại trong hệ thống" % body["ticket"])
    DB["ubmttqTickets"].append(dict(body, id=new_id(), createdDate=now_iso()))
    return {"affectedRows": 1}


@route("PUT", "pe/petition/{id}/--update-send-ubmttq")
def mark_sent_to_ubmttq(req):
    """Marks the petition's result as sent to the UBMTTQ."""
    p = find_petition(req.params["id"])
    if not p:
        return error(404, "petition not found")
    if not find("ubmttqTickets", ticket=p["id"]):
        return error(409, "no ticket was sent for this petition")
    p["result"] = dict(p.get("result") or {}, ubmttqResult=True)
    add_history(p["id"], req.user, 3, [("result.ubmttqResult", None, "true")])
    return {"affectedRows": 1}
