/*
 * Lets an activity take a photo or pick images, can crop the result, and hands the final uris to a
 * callback. registerResult2 builds five launchers on the activity, and they chain together. A
 * permission launcher starts the camera or the picker. That result either goes straight to the
 * callback or, when isPermissionRequested is set, into the crop launcher. The public entry methods
 * only set the shared fields (pickLimit, crop size, the crop flag) and launch a permission
 * request, so register or registerResult2 must have run first. createImageUri supplies the
 * destination uris for photos, picked copies and crop output, and the contracts delete those uris
 * again when a step ends without a result.
 */
package app

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.core.content.FileProvider
import permission.MultiplePermissionContract
import app.permission.PermissionContract
import com.ralronex.baselib.R
import java.io.File

open class PickMediaUtil {
    companion object {
        /**
         * Returns a File for the uri. A file-scheme uri maps straight to its path. Any other uri
         * is copied into the external cache directory, named by the current milliseconds plus the
         * extension mapped from its mime type, so image/jpeg gives a name like 1000.jpg. If the
         * resolver opens no stream, nothing is written and the returned File does not exist.
         */
        fun getFileFromUri(context: Context, uri: Uri): File {
            // uri.path 是文件地址，可直接使用
            // 通过输入流、输出流写文件
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return File(uri.path!!)
            } else {
                // When the resolver reports no type or the type has no known extension, the
                // extension is null and the name ends in .null.
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uri))
                val fileBaseName = System.currentTimeMillis()
                val fileName = "$fileBaseName.$extension"
                val file = File(context.externalCacheDir, fileName)
                context.contentResolver.openInputStream(uri)?.use {
                    file.outputStream().use { out -> it.copyTo(out) }
                }
                return file
            }
        }
    }

    /**
     * Arguments for one crop: the picture to crop, the uri the crop app writes into, the wanted
     * pixel size (0 on either side sends no aspect ratio) and whether the input is deleted once
     * the crop returns.
     */
    data class CropParam(
        val inputUri: Uri,
        val outputUri: Uri,
        val outputX: Int,
        val outputY: Int,
        val deleteInputSource: Boolean
    )

    /**
     * Keeps the context and parameters from createIntent so parseResult can clean up. They are
     * kept on the class, not the instance, so the contract registered anew after the activity is
     * recreated while the crop is open (a rotation) still reads them.
     */
    class CropPictureContract : ActivityResultContract<CropParam, Uri?>() {
        companion object {
            private lateinit var context: Context
            private lateinit var inputParam: CropParam
        }
        val cropAction = "com.android.camera.action.CROP"
        override fun createIntent(context: Context, input: CropParam): Intent {
            // Both are saved before the intent is built because grantUriPermissions and
            // parseResult read these companion fields. Only the application context is kept, so no
            // activity instance is held across recreation.
            inputParam = input
            CropPictureContract.context = context.applicationContext
            val outputX = input.outputX
            val outputY = input.outputY
            val intent = Intent(cropAction)
            val inputUri = input.inputUri
            intent.setDataAndType(inputUri, "image/*")
            intent.putExtra("crop", "true")
            // The aspect is sent as 100 to a scaled height. For example, outputX 300 and outputY
            // 200 give 200*1.0/300*100 = 66.6, truncated to aspectY 66. With either side 0 no
            // aspect is sent, but outputX and outputY are still put as given.
            if (outputX != 0 && outputY != 0) {
                intent.putExtra("aspectX", 100)
                intent.putExtra("aspectY", (outputY * 1.0 / outputX * 100).toInt())
            }
            intent.putExtra("outputX", outputX)
            intent.putExtra("outputY", outputY)
            intent.putExtra("scale", true)
            intent.putExtra("scaleUpIfNeeded", true)
            val outputUri = input.outputUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            intent.putExtra("outputFormat", "JPEG")
            intent.putExtra("noFaceDetection", true)
            // The cropped image is expected at the EXTRA_OUTPUT uri rather than as bitmap data in
            // the returned intent.
            intent.putExtra("return-data", false)
            // Must come after the context assignment above, since the grant reads the companion
            // context.
            grantUriPermissions(intent, inputUri, outputUri)
            return intent
        }

        /**
         * Grants read and write on the output uri to every package with an activity that resolves
         * the intent, so the crop app can write there. Adding the same flags to the intent grants
         * them on its data uri, which is the input.
         */
        fun grantUriPermissions(intent: Intent, inputUri: Uri, outputUri: Uri) {
            val resInfoList = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (info in resInfoList) {
                context.grantUriPermission(
                    info.activityInfo.packageName,
                    outputUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // The input is deleted whatever the result. The picker path passes true for its own
            // temporary copy, and the photo path passes false to keep the captured photo.
            if (inputParam.deleteInputSource) {
                deleteUri(context, inputParam.inputUri)
            }
            // Success needs both RESULT_OK and a returned intent. Otherwise the output entry made
            // for the crop is deleted and null is returned.
            return if (intent != null && resultCode == ComponentActivity.RESULT_OK) {
                inputParam.outputUri
            } else {
                deleteUri(context, inputParam.outputUri)
                null
            }
        }
    }

    class PickImagesContract : ActivityResultContract<Int, List<Uri>>() {
        /**
         * From API 33 the system photo picker is used. A maxCount of 1 or less adds no max extra
         * and leaves single selection. Older versions use ACTION_PICK with the allow-multiple flag
         * and two max-count extras keyed by plain strings, which the answering app may read or
         * ignore.
         */
        override fun createIntent(context: Context, maxCount: Int): Intent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                if (maxCount > 1) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount)
            }
            else -> Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
                if (maxCount > 1) {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra("android.intent.extra.PICK_IMAGES_MAX", maxCount)
                    putExtra("android.intent.extra.MAX_SELECTION_COUNT", maxCount)
                }
            }
        }

        /**
         * Several selections arrive in clipData and a single one in data. clipData is checked
         * first, and a cancelled or empty result yields an empty list rather than null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            val uris = mutableListOf<Uri>()
            if (intent != null && resultCode == ComponentActivity.RESULT_OK) {
                val itemCount = intent.clipData?.itemCount ?: 0
                if (itemCount > 0) {
                    intent.clipData?.getItemAt(0)?.uri
                    for (i in 0 until itemCount) {
                        intent.clipData?.getItemAt(i)?.uri?.let {
                            uris.add(it)
                        }
                    }
                } else {
                    intent.data?.let {
                        uris.add(it)
                    }
                }
            }
            return uris
        }
    }

    /**
     * Returns the uri passed in on success, and deletes it on any non-OK result so a cancelled
     * capture leaves no empty entry. Like the crop's, its state is kept on the class so a contract
     * registered anew after the activity is recreated while the camera is open reads it.
     */
    class TakePhotoContract : ActivityResultContract<Uri, Uri?>() {
        companion object {
            private lateinit var context: Context
            private lateinit var resultUri: Uri
        }

        @CallSuper
        override fun createIntent(context: Context, input: Uri): Intent {
            // Saved for parseResult. The input uri comes from createImageUri, which has already
            // made the entry the camera writes into.
            TakePhotoContract.context = context.applicationContext
            resultUri = input
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (resultCode != ComponentActivity.RESULT_OK) {
                deleteUri(context, resultUri)
                null
            } else {
                resultUri
            }
        }
    }

    /**
     * Set only in registerResult2. They are lateinit, so any launch method called before
     * registration throws.
     */
    private lateinit var takePhotoPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var pickPicturePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>
    private lateinit var pickPictureLauncher: ActivityResultLauncher<Int>
    private lateinit var cropPictureLauncher: ActivityResultLauncher<CropParam>

    /**
     * Crop size copied into CropParam by startCrop; 0 sends no aspect ratio.
     */
    private var cropWidth = 0
    private var cropHeight = 0

    /**
     * Maximum number of images the picker may return. It is set by the request methods and read
     * only once the permission is granted.
     */
    private var pickLimit: Int = 1
    /**
     * When true, a camera or picker result goes to startCrop instead of resultBlock. Each entry
     * method sets it before launching.
     */
    private var isPermissionRequested = false

    /**
     * Must run while the activity is being created, before it starts, as registerForActivityResult
     * requires. cancelCallback receives true when a permission is denied and false when the
     * camera, picker or crop returns nothing.
     */
    fun registerResult2(
        context: ComponentActivity,
        resultBlock: (List<Uri>) -> Unit,
        cancelCallback: (Boolean) -> Unit = {}) {
        takePhotoPermissionLauncher = context.registerForActivityResult(
            PermissionContract("照相机权限使用说明：\n用于拍摄照片，上传图片")
        ) { permission ->
            if (permission) {
                // Each capture gets a fresh destination uri: a MediaStore entry from API 29,
                // otherwise an app file uri.
                takePhotoLauncher.launch(createImageUri(context))
            } else {
                Toast.makeText(context, R.string.permission_camera, Toast.LENGTH_LONG).show()
                cancelCallback(true)
            }
        }
        pickPicturePermissionLauncher = context.registerForActivityResult(
            MultiplePermissionContract(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "媒体访问权限使用说明：\n用于读取照片、上传照片" else "存储权限使用说明：\n用于读取照片、上传照片")
        ) { permissions ->
            if (!permissions.containsValue(false)) {
                pickPictureLauncher.launch(pickLimit)
            } else {
                Toast.makeText(context, R.string.permission_media, Toast.LENGTH_LONG).show()
                cancelCallback(true)
            }
        }
        takePhotoLauncher = context.registerForActivityResult(TakePhotoContract()) { uri ->
            Log.d("PickMediaUtil", "takePhotoResult:${uri}")
            if (uri != null) {
                // The photo's own uri is cropped with deleteInputSource false, so the captured
                // photo is kept while the crop writes to a separate entry.
                if (isPermissionRequested) {
                    startCrop(uri, context, false)
                } else {
                    resultBlock(listOf(uri))
                }
            } else {
                cancelCallback(false)
            }
        }
        pickPictureLauncher =
            context.registerForActivityResult(PickImagesContract()) { uriList ->
                Log.d("PickMediaUtil", "pickPictureResult:${uriList}")
                if (uriList.isNotEmpty()) {
                    // Each picked uri is copied into a new file from createImageUri(context,
                    // false), so later steps work on uris this app created. If no input stream
                    // opens, the copy stays empty but its uri is still returned.
                    val tempUriList = uriList.map {
                        val tempUri = createImageUri(context, false)
                        val inputStream = context.contentResolver.openInputStream(it)
                        val outputStream = context.contentResolver.openOutputStream(tempUri)
                        if (inputStream != null) {
                            inputStream.copyTo(outputStream!!) // 复制文件流
                        }
                        inputStream?.close()
                        outputStream?.close()
                        tempUri
                    }


                    if (isPermissionRequested) {
                        // Cropping uses only the first copy and passes deleteInputSource true, so
                        // that temporary copy is removed once the crop returns.
                        startCrop(tempUriList[0], context, true)
                    } else {
                        resultBlock(tempUriList)
                    }
                } else {
                    cancelCallback(false)
                }
            }
        cropPictureLauncher =
            context.registerForActivityResult(CropPictureContract()) { uri ->
                Log.d("PickMediaUtil", "cropPictureResult:${uri}")
                if (uri != null) {
                    resultBlock(listOf(uri))
                } else {
                    cancelCallback(false)
                }
            }
    }

    /**
     * Same as registerResult2 with cancellations ignored.
     */
    fun register(context: ComponentActivity, resultBlock: (List<Uri>) -> Unit) {
        return registerResult2(context, resultBlock)
    }

    /**
     * The crop output is always a new uri from createImageUri with the default behaviour. The size
     * comes from the last takePhotoByCrop or requestPickPermissionForCrop call.
     */
    fun startCrop(uri: Uri, activity: ComponentActivity, deleteInputSource: Boolean) {
        cropPictureLauncher.launch(CropParam(uri, createImageUri(activity), cropWidth, cropHeight, deleteInputSource))
    }

    fun isFileProviderSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    fun isScopedStorageSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * With secureBehavior on API 29 and up, this inserts a JPEG row named by the current
     * milliseconds under Pictures/Lumora in shared storage and returns its content uri. The !!
     * throws if the insert returns null. Otherwise a name in the app's external Pictures directory
     * is chosen, stepping the count up until no file has it; for example, if 1000.jpg exists,
     * 1001.jpg is used.
     */
    fun createImageUri(context: Context, secureBehavior: Boolean = true): Uri {
        if (isScopedStorageSupported() && secureBehavior) {
            val fileName = System.currentTimeMillis().toString()
            val dstUri = ContentValues().run {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Lumora")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")

                context.contentResolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), this
                )!!
            }
            return dstUri
        } else {
            var fileBaseName = System.currentTimeMillis()
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            var file = File(dir, "$fileBaseName.jpg")
            while (file.exists()) {
                fileBaseName++
                file = File(dir, "$fileBaseName.jpg")
            }
            // From API 24 the file is exposed through a FileProvider with authority
            // packageName.fileprovider, which getUriForFile needs to find declared. Older versions
            // get a plain file uri.
            return if (isFileProviderSupported()) {
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            } else {
                Uri.parse("file:///$file")
            }
        }
    }

    /**
     * API 33 and up ask only for READ_MEDIA_IMAGES. API 29 to 32 ask for READ_EXTERNAL_STORAGE,
     * and older versions also ask for WRITE_EXTERNAL_STORAGE.
     */
    fun getRequiredPermissions(): Array<String>{
        val permissions = mutableListOf<String>()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            else -> {
                if (!isScopedStorageSupported()) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return permissions.toTypedArray()
    }

    /**
     * Single-image pick, handed to resultBlock without cropping.
     */
    fun pickPicture() {
        requestPickPermission(1)
    }

    fun requestPickPermissionForCrop(cropWidth: Int, cropHeight: Int) {
        // Cropping takes one image, so the limit is forced to 1.
        pickLimit = 1
        isPermissionRequested = true
        this.cropWidth = cropWidth
        this.cropHeight = cropHeight
        pickPicturePermissionLauncher.launch(getRequiredPermissions())
    }

    fun requestPickPermission(limit: Int) {
        pickLimit = limit
        isPermissionRequested = false
        pickPicturePermissionLauncher.launch(getRequiredPermissions())
    }

    fun takePhoto() {
        takePhotoByCrop()
        // The permission request returns at once and its result arrives later, so this reset runs
        // before the camera result is handled. The photo then goes to resultBlock uncropped.
        isPermissionRequested = false
    }

    /**
     * The default size of 0 sends no aspect ratio to the crop.
     */
    fun takePhotoByCrop(cropWidth: Int = 0, cropHeight: Int = 0) {
        isPermissionRequested = true
        this.cropWidth = cropWidth
        this.cropHeight = cropHeight
        takePhotoPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
