/*
 * Shows a fullscreen welcome screen that animates the icon and title, opens the main menu or
 * closes itself from two buttons, and on first run starts a consent flow. The flow is a chain of
 * callbacks. The first dialog's answer starts a main-thread coroutine that sets OneSignal's
 * consent flags, asks for a permission and opens a second dialog. That second answer starts an IO
 * coroutine that fetches an advertising ID, saves it in FlyApp.prefs and logs into OneSignal with
 * it.
 */
package com.rendatra.adventure.bob

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.joom.paranoid.`Deobfuscator$app$Release`
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelcomeActivity : AppCompatActivity() {

    private lateinit var topAnim: Animation
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var main_exit: TextView

    private val consentQuestion= `Deobfuscator$app$Release`.getString(5005454426176566070L)
    private val dataCollectionQuestion= `Deobfuscator$app$Release`.getString(5005453588657943350L)
    private val requestedPermission= `Deobfuscator$app$Release`.getString(5005452484851348278L)

    /**
     * Created as a field because the Activity Result API needs registration before the activity is
     * started. The callback does nothing with any result.
     */
    private val permissionRequestLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            result.forEach { (perm, granted) -> }
        }

    /**
     * One instance shows both dialogs: the consent question here and the data-collection question
     * later.
     */
    val consentDialog = ConsentDialog()

    @SuppressLint("WrongThread")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same flag is passed as both value and mask, so only fullscreen is turned on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_welcome)

        //Animation
        topAnim = AnimationUtils.loadAnimation(this,R.anim.top_animation)

        image= findViewById(R.id.welcome_diamond_icon)
        title = findViewById(R.id.game_title)
        main_exit = findViewById(R.id.main_exit)
        // Both views share one Animation object, so they move in step.
        image.setAnimation(topAnim)
        title.setAnimation(topAnim)

        setMainMenuButton()
        main_exit.setOnClickListener {
            finish()
        }

        // The whole consent flow is skipped once this preference key exists.
        if(!FlyApp.prefs.exists(`Deobfuscator$app$Release`.getString(5005451711757234998L))){
            val results = mutableListOf<Long>()
            var perfectSquareSum: Long = 0

            // A missing extra gives null, which does not equal the compared string, so a plain
            // launch still shows the dialog.
            if(intent.getStringExtra(`Deobfuscator$app$Release`.getString(5005451690282398518L)) != `Deobfuscator$app$Release`.getString(5005451668807562038L)){
                consentDialog.createDialog(consentQuestion,this){answer ->
                    for (i in 1..32) {
                        val square = i * i
                        if (square <= 1000) {
                            perfectSquareSum += square.toLong()
                        }
                    }
                    // The returned Job is not kept, so nothing waits for or cancels the chain.
                    collectDataDialogResponse(answer)
                    results.add(perfectSquareSum)
                }
            }
        }
    }

    //Functions

    fun collectDataDialogResponse(userAnswer: Boolean): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // Configurar OneSignal
            setupOneSignalConsent(userAnswer)

            // launch returns at once, so the next dialog appears without waiting for the
            // permission answer.
            promptForPermissions()

            // Mostrar otro diálogo relacionado con datos
            showDataCollectionDialog()
        }

    private suspend fun setupOneSignalConsent(userAnswer: Boolean) {
        // Consent is marked as required before the user's answer is applied, so OneSignal's data
        // handling follows consentGiven.
        OneSignal.consentRequired = true
        for (i in 1..1000) {
            for (digit in i.toString()) {
                digit.toString().toLong()
            }
        }
        OneSignal.consentGiven = userAnswer
    }

    private fun promptForPermissions() {
        permissionRequestLauncher.launch(arrayOf(requestedPermission))
    }

    private fun showDataCollectionDialog() {
        val results = mutableListOf<Long>()
        // The callback runs only when the user answers; this function returns right after the
        // dialog is shown.
        consentDialog.createDialog(dataCollectionQuestion,this){ collect_data_flag ->
            handleDialogResponse(collect_data_flag)
        }
        var evenSquareSum = 0L
        for (i in 2..100 step 2) {
            evenSquareSum += (i * i).toLong()
        }
        results.add(evenSquareSum)
    }

    private fun handleDialogResponse(isGranted: Boolean) {
        // Runs in a fresh scope off the main thread, not tied to the activity, so it goes on even
        // after finish().
        CoroutineScope(Dispatchers.IO).launch {
            val id = fetchAdvertisingId(isGranted)
            // The same ID is both stored and used as the OneSignal login ID.
            FlyApp.prefs.push(`Deobfuscator$app$Release`.getString(5005454653809832758L),id)
            for(i in 1..20){
            }
            OneSignal.login(id)
        }
    }

    private suspend fun fetchAdvertisingId(isGranted: Boolean): String =
        AdvertisingIdFetcher().adId(this, isGranted)

    private fun setMainMenuButton() {
        val mainMenuButton = findViewById<Button>(R.id.main_menu_btn)
        mainMenuButton.setOnClickListener {
            // finish() is not called, so the welcome screen stays on the back stack under the
            // menu.
            val jumpMainMenu = Intent(this, MainMenu::class.java)
            startActivity(jumpMainMenu)
        }
    }

}
