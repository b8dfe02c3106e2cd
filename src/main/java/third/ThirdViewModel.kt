package third

import androidx.lifecycle.ViewModel

/** A view model that MainActivity creates with `by viewModels()` and hands to SetupNavGraph. */
class ThirdViewModel : ViewModel()
