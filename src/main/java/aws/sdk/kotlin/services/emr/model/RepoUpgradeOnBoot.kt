package aws.sdk.kotlin.services.emr.model

/**
 * The update applied to the instances' repositories when they boot.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class RepoUpgradeOnBoot {
    SECURITY, NONE;

    companion object {
        /**
         * valueOf throws IllegalArgumentException for any value but SECURITY or NONE.
         */
        fun fromValue(value: String): RepoUpgradeOnBoot = valueOf(value)
    }
}
