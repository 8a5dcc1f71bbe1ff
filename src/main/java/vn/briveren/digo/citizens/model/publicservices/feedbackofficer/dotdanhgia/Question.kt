package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

/**
 * Properties are var, so mutation changes hashCode; avoid inside hashed collections.
 */
data class Question(
	// Answers use the network feedback model, not this package's Answer
	var answer: List<vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Answer>,
	var content: String,
	var id: String,
	var multipleChoice: Int,
	var requiredChoice: Int
)
