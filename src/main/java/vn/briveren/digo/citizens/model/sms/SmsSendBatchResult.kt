package vn.briveren.digo.citizens.model.sms

/**
 * The reply to a batch of SMS sent through the brand name. The app reads none of its fields.
 */
class SmsSendBatchResult
