/*
 * A FormField that also carries the deployment's definition: name, order, labels, type, required
 * flag and maximum length.
 */
package com.salesforce.android.smi.network.data.domain.prechat

public interface PreChatField : FormField {
    public val name: String
    public val order: Int
    public val labels: PreChatLabels
    public val type: PreChatFieldType
    public val required: Boolean
    public val maxLength: Int
}
