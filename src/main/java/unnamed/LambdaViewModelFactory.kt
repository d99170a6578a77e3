package unnamed

import androidx.lifecycle.ViewModel

/** The factory that builds a view model with a function is ViewModelInitializerFactory. */
typealias LambdaViewModelFactory<VM> = ViewModelInitializerFactory<VM>
