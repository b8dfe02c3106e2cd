package com.zalvafen.yemen4g.features.activity

import androidx.compose.runtime.Composable

// Holds PlansScreen's place until the recorder composer (stubs/, branch `ui`) and app/plans join
// the build: then delete this file and PlansScreen.kt's exclusion in pom.xml.
@Composable
fun PlansScreen() {
}
