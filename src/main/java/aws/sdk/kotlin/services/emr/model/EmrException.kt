package aws.sdk.kotlin.services.emr.model

/**
 * An error answer of the EMR service: its `__type` and its `Message`.
 */
class EmrException(val errorType: String?, message: String?) : RuntimeException(message)
