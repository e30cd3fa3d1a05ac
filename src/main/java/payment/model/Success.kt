package payment.model

/**
 * A payment request that succeeded, with the reply's data.
 */
class Success(val data: Any?) : BaseModel()
