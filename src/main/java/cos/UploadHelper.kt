package cos

/**
 * Kept by pages that upload through [CosManager]; holds no state of its own.
 */
class UploadHelper
