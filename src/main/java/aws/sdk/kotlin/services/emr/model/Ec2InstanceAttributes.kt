/*
 * Groups a cluster's EC2 settings as nullable strings and string lists, copied from the Builder
 * when the invoke block ends; the example prints only ec2KeyName and ec2SubnetId.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Provides information about the EC2 instances in a cluster.
 */
class Ec2InstanceAttributes private constructor(builder: Builder) {
    /**
     * The security-group properties are string lists that may be null or empty, and those are
     * different states: null means the value was never set.
     */
    val additionalMasterSecurityGroups: List<String>? = builder.additionalMasterSecurityGroups
    val additionalSlaveSecurityGroups: List<String>? = builder.additionalSlaveSecurityGroups
    val ec2AvailabilityZone: String? = builder.ec2AvailabilityZone
    val ec2KeyName: String? = builder.ec2KeyName
    val ec2SubnetId: String? = builder.ec2SubnetId
    val emrManagedMasterSecurityGroup: String? = builder.emrManagedMasterSecurityGroup
    val emrManagedSlaveSecurityGroup: String? = builder.emrManagedSlaveSecurityGroup
    val iamInstanceProfile: String? = builder.iamInstanceProfile
    val requestedEc2AvailabilityZones: List<String>? = builder.requestedEc2AvailabilityZones
    val requestedEc2SubnetIds: List<String>? = builder.requestedEc2SubnetIds
    val serviceAccessSecurityGroup: String? = builder.serviceAccessSecurityGroup

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Ec2InstanceAttributes = Builder().apply(block).build()
    }

    /**
     * Each Builder property starts as null, and build copies whatever the block left there, so any
     * property the block did not set is null on the result.
     */
    class Builder {
        var additionalMasterSecurityGroups: List<String>? = null
        var additionalSlaveSecurityGroups: List<String>? = null
        var ec2AvailabilityZone: String? = null
        var ec2KeyName: String? = null
        var ec2SubnetId: String? = null
        var emrManagedMasterSecurityGroup: String? = null
        var emrManagedSlaveSecurityGroup: String? = null
        var iamInstanceProfile: String? = null
        var requestedEc2AvailabilityZones: List<String>? = null
        var requestedEc2SubnetIds: List<String>? = null
        var serviceAccessSecurityGroup: String? = null

        @PublishedApi
        internal fun build(): Ec2InstanceAttributes = Ec2InstanceAttributes(this)
    }
}
