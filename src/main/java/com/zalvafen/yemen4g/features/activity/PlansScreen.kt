/*
 * Renders the plans screen as a scrolling column of plain texts. plansTexts runs the plans body
 * once on a recording composer built from the context and returns the strings it collected.
 * PlansScreen remembers that list per context, so a new context reruns the body.
 */
package com.zalvafen.yemen4g.features.activity

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.plans.PlansLambda

/**
 * The plans screen: its body (PlansLambda slot 8, which runs the list items in slot order) draws
 * on the stand-in recording composer, and the texts it recorded are shown with real Compose.
 */
@Composable
fun PlansScreen() {
    val context = LocalContext.current
    val texts = remember(context) { plansTexts(context) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Empty strings are dropped so they leave no blank rows.
        for (text in texts) if (text.isNotEmpty()) BasicText(text)
    }
}

/** Runs the plans screen body on a recorder and returns the texts it drew, in draw order. */
fun plansTexts(context: Context): List<String> {
    val composer = d0.r_2(context)
    PlansLambda.Slot8.invoke(q.j0_2(), composer, 0)
    return composer.texts()
}
