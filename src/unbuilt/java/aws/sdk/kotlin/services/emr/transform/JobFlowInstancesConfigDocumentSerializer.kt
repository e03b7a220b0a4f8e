package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.JobFlowInstancesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON names in these descriptors are the wire keys, so each must match the expected spelling
 * and case exactly. Every key written below needs a matching field registered in OBJ_DESCRIPTOR.
 */
internal fun serializeJobFlowInstancesConfigDocument(serializer: Serializer, input: JobFlowInstancesConfig) {
    val ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalMasterSecurityGroups"))
    val ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalSlaveSecurityGroups"))
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2KeyName"))
    val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2SubnetId"))
    val EC2SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Ec2SubnetIds"))
    val EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedMasterSecurityGroup"))
    val EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedSlaveSecurityGroup"))
    val HADOOPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HadoopVersion"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCEFLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceFleets"))
    val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroups"))
    val KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeepJobFlowAliveWhenNoSteps"))
    val MASTERINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceType"))
    val PLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Placement"))
    val SERVICEACCESSSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceAccessSecurityGroup"))
    val SLAVEINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlaveInstanceType"))
    val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR)
        field(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR)
        field(EC2KEYNAME_DESCRIPTOR)
        field(EC2SUBNETID_DESCRIPTOR)
        field(EC2SUBNETIDS_DESCRIPTOR)
        field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR)
        field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR)
        field(HADOOPVERSION_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCEFLEETS_DESCRIPTOR)
        field(INSTANCEGROUPS_DESCRIPTOR)
        field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR)
        field(MASTERINSTANCETYPE_DESCRIPTOR)
        field(PLACEMENT_DESCRIPTOR)
        field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR)
        field(SLAVEINSTANCETYPE_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
    }
    // Keys come out in the order of these calls, not the order the descriptor was built in.
    // Reordering the blocks below changes the output order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nullable scalar is skipped when null, so only values the caller set reach the
        // output.
        input.masterInstanceType?.let { field(MASTERINSTANCETYPE_DESCRIPTOR, it) }
        input.slaveInstanceType?.let { field(SLAVEINSTANCETYPE_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // A null list omits the key entirely, but an empty list still writes the key with an empty
        // array. Keep this null check separate from any emptiness test so that difference
        // survives.
        if (input.instanceGroups != null) {
            listField(INSTANCEGROUPS_DESCRIPTOR) {
                for (el0 in input.instanceGroups) {
                    // Each group goes through its own document serializer, so each element is
                    // written as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceGroupConfigDocument))
                }
            }
        }
        if (input.instanceFleets != null) {
            listField(INSTANCEFLEETS_DESCRIPTOR) {
                for (el0 in input.instanceFleets) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceFleetConfigDocument))
                }
            }
        }
        input.ec2KeyName?.let { field(EC2KEYNAME_DESCRIPTOR, it) }
        // Placement is written as a nested struct by its own serializer, not as a scalar.
        input.placement?.let { field(PLACEMENT_DESCRIPTOR, it, ::serializePlacementTypeDocument) }
        // False is never written: only true emits the field, so a false value and an unset one
        // look the same on the wire. Writing false here would add a key the output has never
        // carried.
        if (input.keepJobFlowAliveWhenNoSteps) {
            field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR, input.keepJobFlowAliveWhenNoSteps)
        }
        // Same rule as above: the field appears only when true, and false is left out.
        if (input.terminationProtected) {
            field(TERMINATIONPROTECTED_DESCRIPTOR, input.terminationProtected)
        }
        input.hadoopVersion?.let { field(HADOOPVERSION_DESCRIPTOR, it) }
        input.ec2SubnetId?.let { field(EC2SUBNETID_DESCRIPTOR, it) }
        if (input.ec2SubnetIds != null) {
            listField(EC2SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.ec2SubnetIds) {
                    serializeString(el0)
                }
            }
        }
        input.emrManagedMasterSecurityGroup?.let { field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR, it) }
        input.emrManagedSlaveSecurityGroup?.let { field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR, it) }
        input.serviceAccessSecurityGroup?.let { field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR, it) }
        if (input.additionalMasterSecurityGroups != null) {
            listField(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.additionalMasterSecurityGroups) {
                    serializeString(el0)
                }
            }
        }
        if (input.additionalSlaveSecurityGroups != null) {
            listField(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.additionalSlaveSecurityGroups) {
                    serializeString(el0)
                }
            }
        }
    }
}
