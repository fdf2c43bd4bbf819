// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls.
package com.salesforce.android.chat.ui.model

/** How the visitor's place in the agents' queue is shown. */
enum class QueueStyle { None }
