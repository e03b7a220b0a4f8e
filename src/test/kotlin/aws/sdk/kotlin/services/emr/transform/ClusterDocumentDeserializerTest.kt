/*
 * Tests deserializeClusterDocument by feeding it JSON text and checking the Cluster it builds. One
 * full document covers scalars, enums, nested objects, lists and maps. Further cases cover null
 * list elements, empty arrays versus missing keys, unknown keys with nested values, and repeated
 * keys.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Cluster
import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.InstanceCollectionType
import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.PlacementGroupStrategy
import aws.sdk.kotlin.services.emr.model.RepoUpgradeOnBoot
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ClusterDocumentDeserializerTest {
    /**
     * Each call wraps the text's UTF-8 bytes in a fresh deserializer, so no state is shared
     * between reads.
     */
    private fun read(json: String): Cluster = deserializeClusterDocument(JsonDeserializer(json.toByteArray()))

    @Test
    fun readsAWholeClusterDocument() {
        val cluster = read(
            """
            {
              "Id": "j-1", "Name": "analytics", "ClusterArn": "arn:cluster/j-1", "ReleaseLabel": "emr-6.15.0",
              "AutoTerminate": true, "TerminationProtected": false, "VisibleToAllUsers": true,
              "NormalizedInstanceHours": 48, "EbsRootVolumeSize": 15, "StepConcurrencyLevel": 2,
              "LogUri": "s3://logs/", "ServiceRole": "EMR_DefaultRole",
              "InstanceCollectionType": "INSTANCE_GROUP", "RepoUpgradeOnBoot": "SECURITY",
              "ScaleDownBehavior": "TERMINATE_AT_TASK_COMPLETION",
              "Status": {"State": "WAITING", "StateChangeReason": {"Message": "ready"}},
              "Ec2InstanceAttributes": {
                "Ec2KeyName": "ops", "Ec2SubnetId": "subnet-1", "Ec2AvailabilityZone": "eu-west-1a",
                "AdditionalMasterSecurityGroups": ["sg-a", "sg-b"], "RequestedEc2SubnetIds": ["subnet-1"]
              },
              "Applications": [
                {"Name": "Spark", "Version": "3.4.1", "Args": ["--verbose"], "AdditionalInfo": {"mode": "yarn"}},
                {"Name": "Hive"}
              ],
              "Configurations": [
                {"Classification": "spark-env", "Properties": {},
                 "Configurations": [{"Classification": "export", "Properties": {"PYSPARK_PYTHON": "python3"}}]},
                {"Classification": "core-site", "Properties": {"io.file.buffer.size": "65536"}}
              ],
              "Tags": [{"Key": "team", "Value": "data"}],
              "PlacementGroups": [{"InstanceRole": "MASTER", "PlacementStrategy": "SPREAD"}],
              "KerberosAttributes": {"Realm": "EC2.INTERNAL", "KdcAdminPassword": "kdc", "ADDomainJoinUser": "joiner"}
            }
            """,
        )

        assertEquals("j-1", cluster.id)
        assertEquals("analytics", cluster.name)
        assertEquals("emr-6.15.0", cluster.releaseLabel)
        assertEquals(true, cluster.autoTerminate)
        assertEquals(false, cluster.terminationProtected)
        assertEquals(48, cluster.normalizedInstanceHours)
        assertEquals(2, cluster.stepConcurrencyLevel)
        assertEquals(InstanceCollectionType.INSTANCE_GROUP, cluster.instanceCollectionType)
        assertEquals(RepoUpgradeOnBoot.SECURITY, cluster.repoUpgradeOnBoot)
        assertEquals(ScaleDownBehavior.TERMINATE_AT_TASK_COMPLETION, cluster.scaleDownBehavior)
        assertEquals(ClusterState.WAITING, cluster.status?.state)
        // The enum value also prints as WAITING, the same text it was read from.
        assertEquals("WAITING", cluster.status?.state.toString())

        val ec2 = cluster.ec2InstanceAttributes!!
        assertEquals("ops", ec2.ec2KeyName)
        assertEquals("subnet-1", ec2.ec2SubnetId)
        assertEquals(listOf("sg-a", "sg-b"), ec2.additionalMasterSecurityGroups)
        assertEquals(listOf("subnet-1"), ec2.requestedEc2SubnetIds)

        val applications = cluster.applications!!
        // Hive has no Version key, so its version stays null while Spark's is read.
        assertEquals(listOf("Spark" to "3.4.1", "Hive" to null), applications.map { it.name to it.version })
        assertEquals(listOf("--verbose"), applications[0].args)
        assertEquals(mapOf("mode" to "yarn"), applications[0].additionalInfo)

        val configurations = cluster.configurations!!
        assertEquals(listOf("spark-env", "core-site"), configurations.map { it.classification })
        // An empty Properties object gives an empty map, not null.
        assertEquals(emptyMap(), configurations[0].properties)
        // A configuration holds its own list of configurations, which is read one level down.
        val nested = configurations[0].configurations!!.single()
        assertEquals("export", nested.classification)
        assertEquals(mapOf("PYSPARK_PYTHON" to "python3"), nested.properties)
        assertEquals(mapOf("io.file.buffer.size" to "65536"), configurations[1].properties)

        assertEquals(listOf("team" to "data"), cluster.tags!!.map { it.key to it.value })
        val placement = cluster.placementGroups!!.single()
        assertEquals(InstanceRoleType.MASTER, placement.instanceRole)
        assertEquals(PlacementGroupStrategy.SPREAD, placement.placementStrategy)
        assertEquals("EC2.INTERNAL", cluster.kerberosAttributes?.realm)
        assertEquals("kdc", cluster.kerberosAttributes?.kdcAdminPassword)
        assertEquals("joiner", cluster.kerberosAttributes?.adDomainJoinUser)
    }

    @Test
    fun dropsNullListElements() {
        val cluster = read(
            """
            {"Tags": [{"Key": "a"}, null, {"Key": "b"}],
             "Applications": [null, {"Name": "Spark", "Args": ["x", null, "y"]}],
             "Ec2InstanceAttributes": {"AdditionalSlaveSecurityGroups": ["sg-a", null, "sg-b"]}}
            """,
        )

        // Null elements are left out of the built lists rather than kept as null, for lists of
        // objects and of strings alike.
        assertEquals(listOf("a", "b"), cluster.tags!!.map { it.key })
        // The leading null in Applications is dropped too, which leaves the Spark entry as the
        // only element.
        assertEquals(listOf("x", "y"), cluster.applications!!.single().args)
        assertEquals(listOf("sg-a", "sg-b"), cluster.ec2InstanceAttributes!!.additionalSlaveSecurityGroups)
    }

    @Test
    fun anEmptyArrayGivesAnEmptyListWhileAMissingKeyLeavesNull() {
        // An empty array must give an empty list, unlike an absent key, which leaves the property
        // null.
        val cluster = read("""{"Applications": [], "Ec2InstanceAttributes": {"RequestedEc2AvailabilityZones": []}}""")

        assertEquals(emptyList(), cluster.applications)
        assertEquals(emptyList(), cluster.ec2InstanceAttributes!!.requestedEc2AvailabilityZones)
        assertNull(cluster.tags)
        assertNull(cluster.configurations)
        // Ec2InstanceAttributes is present but lacks RequestedEc2SubnetIds, so only that list is
        // null.
        assertNull(cluster.ec2InstanceAttributes?.requestedEc2SubnetIds)
        assertNull(cluster.name)
    }

    @Test
    fun skipsUnknownKeysWithTheirValues() {
        // The unknown keys carry an array, objects and a floating-point number. Each must be
        // skipped whole, or its inner Id or Name keys would be read as the cluster's own.
        val cluster = read(
            """
            {"InstanceFleets": [{"Id": "if-1", "Name": "fleet"}], "Id": "j-2",
             "Status": {"Timeline": {"CreationDateTime": 1.7E9}, "State": "RUNNING"},
             "Unknown": {"Name": "not the cluster's"}, "Name": "kept"}
            """,
        )

        // Id and Name come after skipped values, which shows that reading resumes at the right
        // key.
        assertEquals("j-2", cluster.id)
        assertEquals("kept", cluster.name)
        // Inside Status, the unknown Timeline object comes before State, so the status reader has
        // to skip it too.
        assertEquals(ClusterState.RUNNING, cluster.status?.state)
    }

    @Test
    fun aRepeatedKeyKeepsTheLastValue() {
        // A repeated key is read again, and its new value replaces the earlier one instead of
        // merging with it.
        val cluster = read(
            """
            {"Name": "first", "Tags": [{"Key": "a"}, {"Key": "b"}], "Name": "second", "Tags": [{"Key": "c"}],
             "Ec2InstanceAttributes": {"Ec2KeyName": "old"}, "Ec2InstanceAttributes": {"Ec2SubnetId": "subnet-2"}}
            """,
        )

        assertEquals("second", cluster.name)
        // The second Tags array replaces the first entirely, so a and b are gone and only c
        // remains.
        assertEquals(listOf("c"), cluster.tags!!.map { it.key })
        // The second Ec2InstanceAttributes object replaces the first, so Ec2KeyName from the first
        // is gone rather than merged with Ec2SubnetId.
        assertNull(cluster.ec2InstanceAttributes?.ec2KeyName)
        assertEquals("subnet-2", cluster.ec2InstanceAttributes!!.ec2SubnetId)
    }
}
