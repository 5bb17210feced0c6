/*
 * A start screen that asks LaunchModel for an A/B code and moves on to MainActivity once a value
 * arrives.
 */
package com.quavafen.template.module.launch

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.editor.viewmodel.LaunchModel
import com.quavafen.template.module.main.MainActivity

/**
 * The launcher: gets the splash ad's A/B code (the ad SDK shows the splash), then hands over to the
 * main screen.
 */
class LaunchActivity : AppCompatActivity() {

    private val launchModel: LaunchModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any emitted value opens MainActivity and finishes this screen, so Back does not return
        // here; the value itself is never read.
        launchModel.abCode.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        launchModel.getOpenAdPostABCode()
    }
}
