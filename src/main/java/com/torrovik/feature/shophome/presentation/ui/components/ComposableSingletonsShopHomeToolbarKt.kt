/*
 * Holds eight stored composable lambdas that render the shop home toolbar from fixed sample
 * inputs: five call ShopHomeToolbar and three call LegacyShopHomeToolbar. Each call pairs a
 * ShopCardPreviewProvider account model with a number argument, 150u for the logged-in model and
 * null for the guest model, and passes empty lambdas for every callback. Neighbouring variants
 * differ in one input at a time.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardPreviewProvider

object `ComposableSingletons$ShopHomeToolbarKt` {
  /**
   * Baseline: logged-in model, 150u, a float lambda returning 0.0f and the boolean false.
   */
  internal val lambda_1: @Composable () -> Unit =
    {
      ShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser, 150u, "Sample Pizza Shop", "100 Example Ave, Springfield", { 0.0f }, false, {  }, {  }, {  })
    }

  /**
   * Guest version of lambda_1; the number argument becomes null.
   */
  internal val lambda_2: @Composable () -> Unit =
    {
      ShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelForGuest, null, "Sample Pizza Shop", "100 Example Ave, Springfield", { 0.0f }, false, {  }, {  }, {  })
    }

  /**
   * Identical to lambda_2 except the boolean is true.
   */
  internal val lambda_3: @Composable () -> Unit =
    {
      ShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelForGuest, null, "Sample Pizza Shop", "100 Example Ave, Springfield", { 0.0f }, true, {  }, {  }, {  })
    }

  /**
   * Identical to lambda_1 except the float lambda returns 0.5f; lambda_5 uses 1.0f, so lambda_1,
   * lambda_4 and lambda_5 cover 0.0, 0.5 and 1.0.
   */
  internal val lambda_4: @Composable () -> Unit =
    {
      ShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser, 150u, "Sample Pizza Shop", "100 Example Ave, Springfield", { 0.5f }, false, {  }, {  }, {  })
    }

  internal val lambda_5: @Composable () -> Unit =
    {
      ShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser, 150u, "Sample Pizza Shop", "100 Example Ave, Springfield", { 1.0f }, false, {  }, {  }, {  })
    }

  /**
   * LegacyShopHomeToolbar takes no shop name, address or float lambda and only two callbacks;
   * lambda_6 to lambda_8 mirror the model, number and boolean of lambda_1 to lambda_3.
   */
  internal val lambda_6: @Composable () -> Unit =
    {
      LegacyShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser, 150u, false, {  }, {  })
    }

  internal val lambda_7: @Composable () -> Unit =
    {
      LegacyShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelForGuest, null, false, {  }, {  })
    }

  internal val lambda_8: @Composable () -> Unit =
    {
      LegacyShopHomeToolbar(ShopCardPreviewProvider.accountToolbarUIModelForGuest, null, true, {  }, {  })
    }
}
