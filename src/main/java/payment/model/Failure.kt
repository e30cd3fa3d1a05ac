package payment.model

/**
 * A payment request that failed, with the error it was answered with.
 */
class Failure(val error: ErrorResponse) : BaseModel()
