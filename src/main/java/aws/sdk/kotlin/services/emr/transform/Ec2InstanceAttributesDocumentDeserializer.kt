/*
 * Reads one JSON object describing EC2 instance attributes into an Ec2InstanceAttributes value
 * through its builder. It first declares one field descriptor per recognised JSON key and
 * registers them all in a single object descriptor. It then passes that object descriptor to the
 * deserializer's struct reader. Inside the reader, a loop asks for the next recognised field,
 * reads it as either a string or a list of strings, and stores it on the builder. Keys it does not
 * recognise are skipped, and once no field remains the builder is built and returned.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Ec2InstanceAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2InstanceAttributesDocument(deserializer: Deserializer): Ec2InstanceAttributes {
    // Fields may arrive in any order, so values are collected on the builder as they come; keys
    // absent from the input are never assigned here.
    val builder = Ec2InstanceAttributes.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key; List kinds are read element by
    // element below, String kinds with one deserializeString call.
    val ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalMasterSecurityGroups"))
    val ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalSlaveSecurityGroups"))
    val EC2AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2AvailabilityZone"))
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2KeyName"))
    val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2SubnetId"))
    val EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedMasterSecurityGroup"))
    val EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedSlaveSecurityGroup"))
    val IAMINSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamInstanceProfile"))
    val REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestedEc2AvailabilityZones"))
    val REQUESTEDEC2SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestedEc2SubnetIds"))
    val SERVICEACCESSSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceAccessSecurityGroup"))
    // The loop matches on each descriptor's index, so a key is recognised only if its descriptor
    // is registered here; otherwise its value goes to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR)
        field(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR)
        field(EC2AVAILABILITYZONE_DESCRIPTOR)
        field(EC2KEYNAME_DESCRIPTOR)
        field(EC2SUBNETID_DESCRIPTOR)
        field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR)
        field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR)
        field(IAMINSTANCEPROFILE_DESCRIPTOR)
        field(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR)
        field(REQUESTEDEC2SUBNETIDS_DESCRIPTOR)
        field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled break on the null branch is the only exit, taken when findNextFieldIndex
        // reports that the object has no more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR.index -> {
                    // Null elements are consumed and dropped rather than stored, so the list holds
                    // only strings: the array ["a", null, "b"] becomes ["a", "b"], and an empty
                    // array gives an empty list.
                    val col0 = deserializer.deserializeList(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR) {
                        val col1 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // deserializeNull consumes the null token before continue skips
                                // the add, so the reader moves on to the next element.
                                deserializeNull(); continue
                            }
                            col1.add(el0)
                        }
                        col1
                    }
                    // If the key appears more than once, each occurrence assigns the property
                    // again, so the last list read wins.
                    builder.additionalMasterSecurityGroups = col0
                }
                ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR.index -> {
                    // Same element handling as the master list: nulls are skipped, strings kept in
                    // input order.
                    val col2 = deserializer.deserializeList(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR) {
                        val col3 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el2 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            col3.add(el2)
                        }
                        col3
                    }
                    builder.additionalSlaveSecurityGroups = col2
                }
                // Scalar string fields are read straight from the current value; a repeated key
                // leaves the last value read.
                EC2AVAILABILITYZONE_DESCRIPTOR.index -> builder.ec2AvailabilityZone = deserializeString()
                EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
                EC2SUBNETID_DESCRIPTOR.index -> builder.ec2SubnetId = deserializeString()
                EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedMasterSecurityGroup = deserializeString()
                EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedSlaveSecurityGroup = deserializeString()
                IAMINSTANCEPROFILE_DESCRIPTOR.index -> builder.iamInstanceProfile = deserializeString()
                REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR.index -> {
                    // Requested zones follow the same rule, so a null inside the array never
                    // reaches the builder.
                    val col4 = deserializer.deserializeList(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR) {
                        val col5 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el4 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            col5.add(el4)
                        }
                        col5
                    }
                    builder.requestedEc2AvailabilityZones = col4
                }
                REQUESTEDEC2SUBNETIDS_DESCRIPTOR.index -> {
                    // Requested subnet IDs likewise drop null entries and keep the order of the
                    // remaining strings.
                    val col6 = deserializer.deserializeList(REQUESTEDEC2SUBNETIDS_DESCRIPTOR) {
                        val col7 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el6 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            col7.add(el6)
                        }
                        col7
                    }
                    builder.requestedEc2SubnetIds = col6
                }
                SERVICEACCESSSECURITYGROUP_DESCRIPTOR.index -> builder.serviceAccessSecurityGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after deserializeStruct returns, so the result reflects every field consumed
    // from the object.
    return builder.build()
}
