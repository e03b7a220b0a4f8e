/*
 * Describes one cluster as a set of read-only, nullable properties. Callers fill a Builder inside
 * the invoke block, and build copies each builder value into the matching val; reassigning a
 * builder property afterwards does not change the Cluster. Every property defaults to null, so a
 * field that was never set reads as null rather than as some default. The example reads id, name,
 * status, releaseLabel, applications, the EC2 attributes and tags.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The detailed description of the cluster.
 */
class Cluster private constructor(builder: Builder) {
    val applications: List<Application>? = builder.applications
    val autoScalingRole: String? = builder.autoScalingRole
    /**
     * autoTerminate and the other Boolean? properties have three states: null means the value was
     * not given, which is distinct from false.
     */
    val autoTerminate: Boolean? = builder.autoTerminate
    val clusterArn: String? = builder.clusterArn
    val configurations: List<Configuration>? = builder.configurations
    val customAmiId: String? = builder.customAmiId
    /**
     * Numeric properties are Int?, so an unset size, instance-hour count or concurrency level
     * reads as null, not 0.
     */
    val ebsRootVolumeSize: Int? = builder.ebsRootVolumeSize
    val ec2InstanceAttributes: Ec2InstanceAttributes? = builder.ec2InstanceAttributes
    val id: String? = builder.id
    val instanceCollectionType: InstanceCollectionType? = builder.instanceCollectionType
    val kerberosAttributes: KerberosAttributes? = builder.kerberosAttributes
    val logEncryptionKmsKeyId: String? = builder.logEncryptionKmsKeyId
    val logUri: String? = builder.logUri
    val masterPublicDnsName: String? = builder.masterPublicDnsName
    val name: String? = builder.name
    val normalizedInstanceHours: Int? = builder.normalizedInstanceHours
    val outpostArn: String? = builder.outpostArn
    /**
     * The list properties keep null and empty apart: null means the list was not set, while an
     * empty list was set with no elements.
     */
    val placementGroups: List<PlacementGroupConfig>? = builder.placementGroups
    val releaseLabel: String? = builder.releaseLabel
    val repoUpgradeOnBoot: RepoUpgradeOnBoot? = builder.repoUpgradeOnBoot
    val requestedAmiVersion: String? = builder.requestedAmiVersion
    val runningAmiVersion: String? = builder.runningAmiVersion
    val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    val securityConfiguration: String? = builder.securityConfiguration
    val serviceRole: String? = builder.serviceRole
    /**
     * status wraps the state in a ClusterStatus, so read the state as status?.state, since either
     * level may be null.
     */
    val status: ClusterStatus? = builder.status
    val stepConcurrencyLevel: Int? = builder.stepConcurrencyLevel
    val tags: List<Tag>? = builder.tags
    val terminationProtected: Boolean? = builder.terminationProtected
    val visibleToAllUsers: Boolean? = builder.visibleToAllUsers

    companion object {
        /**
         * The block runs on a fresh Builder, so any property it does not set stays null. build is
         * internal and the constructor is private, which leaves invoke as the only way for code
         * outside this module to get a Cluster.
         */
        operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * Builder properties are public vars, so a block may set them in any order and overwrite one
     * before build runs.
     */
    class Builder {
        var applications: List<Application>? = null
        var autoScalingRole: String? = null
        var autoTerminate: Boolean? = null
        var clusterArn: String? = null
        var configurations: List<Configuration>? = null
        var customAmiId: String? = null
        var ebsRootVolumeSize: Int? = null
        var ec2InstanceAttributes: Ec2InstanceAttributes? = null
        var id: String? = null
        var instanceCollectionType: InstanceCollectionType? = null
        var kerberosAttributes: KerberosAttributes? = null
        var logEncryptionKmsKeyId: String? = null
        var logUri: String? = null
        var masterPublicDnsName: String? = null
        var name: String? = null
        var normalizedInstanceHours: Int? = null
        var outpostArn: String? = null
        var placementGroups: List<PlacementGroupConfig>? = null
        var releaseLabel: String? = null
        var repoUpgradeOnBoot: RepoUpgradeOnBoot? = null
        var requestedAmiVersion: String? = null
        var runningAmiVersion: String? = null
        var scaleDownBehavior: ScaleDownBehavior? = null
        var securityConfiguration: String? = null
        var serviceRole: String? = null
        var status: ClusterStatus? = null
        var stepConcurrencyLevel: Int? = null
        var tags: List<Tag>? = null
        var terminationProtected: Boolean? = null
        var visibleToAllUsers: Boolean? = null

        @PublishedApi
        internal fun build(): Cluster = Cluster(this)
    }
}
