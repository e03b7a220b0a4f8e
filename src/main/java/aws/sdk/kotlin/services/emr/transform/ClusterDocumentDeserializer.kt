/*
 * Reads one JSON object describing an EMR cluster from a streaming Deserializer and turns it into
 * a Cluster through Cluster.Builder. Each JSON member gets a field descriptor with a serial kind
 * and wire name, and all of them are registered in one object descriptor. The struct loop then
 * maps each field index the deserializer reports back to the matching builder property. Scalars
 * are read in place, and enum-valued strings go through that enum's fromValue. Nested structs and
 * list elements are handed to other deserialize...Document functions that keep reading from the
 * same deserializer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Application
import aws.sdk.kotlin.services.emr.model.Cluster
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.InstanceCollectionType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.RepoUpgradeOnBoot
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to sit at the start of a cluster object and leaves it just past that
 * object. Every branch below assigns a builder property, so if a member appears twice, the later
 * value replaces the earlier one. Members absent from the input are never assigned here.
 */
internal fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    // Each descriptor pairs a JSON member name with the kind of value expected there. The name has
    // to match the wire member name exactly, or that member is never routed to its branch and is
    // skipped as unknown.
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Applications"))
    val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutoScalingRole"))
    val AUTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoTerminate"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSROOTVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeSize"))
    val EC2INSTANCEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ec2InstanceAttributes"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCECOLLECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceCollectionType"))
    val KERBEROSATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KerberosAttributes"))
    val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogEncryptionKmsKeyId"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val MASTERPUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterPublicDnsName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NormalizedInstanceHours"))
    val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
    val PLACEMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlacementGroups"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReleaseLabel"))
    val REPOUPGRADEONBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepoUpgradeOnBoot"))
    val REQUESTEDAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestedAmiVersion"))
    val RUNNINGAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RunningAmiVersion"))
    val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScaleDownBehavior"))
    val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityConfiguration"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StepConcurrencyLevel"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("VisibleToAllUsers"))
    // Registering every descriptor here is what lets findNextFieldIndex report a member by the
    // same index the when branches compare against. A descriptor that is matched below but left
    // out of this list would never be recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONS_DESCRIPTOR)
        field(AUTOSCALINGROLE_DESCRIPTOR)
        field(AUTOTERMINATE_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSROOTVOLUMESIZE_DESCRIPTOR)
        field(EC2INSTANCEATTRIBUTES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECOLLECTIONTYPE_DESCRIPTOR)
        field(KERBEROSATTRIBUTES_DESCRIPTOR)
        field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(MASTERPUBLICDNSNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
        field(OUTPOSTARN_DESCRIPTOR)
        field(PLACEMENTGROUPS_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(REPOUPGRADEONBOOT_DESCRIPTOR)
        field(REQUESTEDAMIVERSION_DESCRIPTOR)
        field(RUNNINGAMIVERSION_DESCRIPTOR)
        field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
        field(SECURITYCONFIGURATION_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
        field(VISIBLETOALLUSERS_DESCRIPTOR)
    }

    // Inside this block the receiver is the struct reader, so the unqualified calls such as
    // findNextFieldIndex and deserializeString act on it. Nested documents are given the outer
    // deserializer and continue from the same position in the input.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave this while loop from inside the when expression; a
        // plain break there would not be enough to name the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONS_DESCRIPTOR.index -> {
                    // A fresh list is made each time the member is seen, so an empty JSON array
                    // gives an empty list rather than leaving the property unset.
                    val col0 = mutableListOf<Application>()
                    deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element is consumed by deserializeNull but not added. For
                            // example, [a, null, b] yields a two-element list, so list positions
                            // need not match the source array.
                            if (nextHasValue()) {
                                val el0 = deserializeApplicationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the whole array has been read, so the
                    // builder never holds a partly filled list.
                    builder.applications = col0
                }
                AUTOSCALINGROLE_DESCRIPTOR.index -> builder.autoScalingRole = deserializeString()
                AUTOTERMINATE_DESCRIPTOR.index -> builder.autoTerminate = deserializeBoolean()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // Same null-dropping list pattern as Applications, with each non-null element read
                // as a Configuration.
                CONFIGURATIONS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Configuration>()
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el1 = deserializeConfigurationDocument(deserializer)
                                col1.add(el1)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.configurations = col1
                }
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                // Integer members are read with deserializeInt, so a JSON number outside Int range
                // is left to the deserializer to handle.
                EBSROOTVOLUMESIZE_DESCRIPTOR.index -> builder.ebsRootVolumeSize = deserializeInt()
                // The nested reader consumes the entire Ec2InstanceAttributes object, so the next
                // findNextFieldIndex call starts at the following member of the cluster object.
                EC2INSTANCEATTRIBUTES_DESCRIPTOR.index -> builder.ec2InstanceAttributes = deserializeEc2InstanceAttributesDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The raw string is converted through InstanceCollectionType.fromValue, so the
                // builder holds the enum type rather than text. RepoUpgradeOnBoot and
                // ScaleDownBehavior are handled the same way below.
                INSTANCECOLLECTIONTYPE_DESCRIPTOR.index -> builder.instanceCollectionType = InstanceCollectionType.fromValue(deserializeString())
                // Like the other nested structs, this consumes the whole KerberosAttributes object
                // before control returns to the loop.
                KERBEROSATTRIBUTES_DESCRIPTOR.index -> builder.kerberosAttributes = deserializeKerberosAttributesDocument(deserializer)
                LOGENCRYPTIONKMSKEYID_DESCRIPTOR.index -> builder.logEncryptionKmsKeyId = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MASTERPUBLICDNSNAME_DESCRIPTOR.index -> builder.masterPublicDnsName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                // Same list pattern as above, with elements read as PlacementGroupConfig. Null
                // entries are dropped, not kept as placeholders.
                PLACEMENTGROUPS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<PlacementGroupConfig>()
                    deserializer.deserializeList(PLACEMENTGROUPS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el2 = deserializePlacementGroupConfigDocument(deserializer)
                                col2.add(el2)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.placementGroups = col2
                }
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // The string is turned into a RepoUpgradeOnBoot through its fromValue before it
                // reaches the builder.
                REPOUPGRADEONBOOT_DESCRIPTOR.index -> builder.repoUpgradeOnBoot = RepoUpgradeOnBoot.fromValue(deserializeString())
                REQUESTEDAMIVERSION_DESCRIPTOR.index -> builder.requestedAmiVersion = deserializeString()
                RUNNINGAMIVERSION_DESCRIPTOR.index -> builder.runningAmiVersion = deserializeString()
                // Same enum conversion as above, here into ScaleDownBehavior.
                SCALEDOWNBEHAVIOR_DESCRIPTOR.index -> builder.scaleDownBehavior = ScaleDownBehavior.fromValue(deserializeString())
                SECURITYCONFIGURATION_DESCRIPTOR.index -> builder.securityConfiguration = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // Status is a nested struct, so it is read whole by
                // deserializeClusterStatusDocument before the loop continues.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeClusterStatusDocument(deserializer)
                STEPCONCURRENCYLEVEL_DESCRIPTOR.index -> builder.stepConcurrencyLevel = deserializeInt()
                // Tags use the same list pattern as the other collections. Each non-null element
                // is read by deserializeTagDocument, and null entries are dropped.
                TAGS_DESCRIPTOR.index -> {
                    val col3 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el3 = deserializeTagDocument(deserializer)
                                col3.add(el3)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.tags = col3
                }
                TERMINATIONPROTECTED_DESCRIPTOR.index -> builder.terminationProtected = deserializeBoolean()
                VISIBLETOALLUSERS_DESCRIPTOR.index -> builder.visibleToAllUsers = deserializeBoolean()
                // A null index means the object has no more members, which ends the loop. Any
                // other index, such as a member name not registered above, falls to skipValue.
                // skipValue consumes that whole value so the reader stays aligned on the next
                // member instead of stopping partway through it.
                null -> break@loop // found end of the object
                else -> skipValue()
            }
        }
    }

    // build runs only after deserializeStruct has returned, when every member of the object has
    // been either applied to the builder or skipped.
    return builder.build()
}
