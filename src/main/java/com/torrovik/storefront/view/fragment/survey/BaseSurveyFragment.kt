/*
 * Gives survey question fragments a link to their host: on attach, the parent fragment is kept
 * when it implements SurveyHostFragmentConnector, otherwise the field becomes null.
 */
package com.torrovik.storefront.view.fragment.survey

import android.content.Context
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

abstract class BaseSurveyFragment<V : BaseFragmentViewModel> : GeneralFragment<V>() {
    protected var hostFragmentConnector: SurveyHostFragmentConnector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostFragmentConnector = parentFragment as? SurveyHostFragmentConnector
    }
}
