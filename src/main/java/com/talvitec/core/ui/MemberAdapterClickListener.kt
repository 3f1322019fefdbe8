/*
 * Callback that MemberAdapter fires when an enabled member button is tapped.
 */
package com.talvitec.core.ui

import com.talvitec.core.domain.model.MemberData

interface MemberAdapterClickListener {
    fun onMemberClickAdapter(memberData: MemberData)
}
