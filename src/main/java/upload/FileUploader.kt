package upload

import android.os.FileUtils
import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URISyntaxException
import java.net.URLConnection
import java.util.HashMap

/**
 *
 *desc   :文件上传请求数据包生成工具类
 */
class FileUploader {

    companion object {
        /**
         * The lazy delegate's default mode is synchronized, so concurrent first calls still share
         * one instance.
         */
        val instance: FileUploader by lazy { FileUploader() }
    }

    //get the file's content-type
    private fun guessMimeType(filename: String): String {
        val fileNameMap = URLConnection.getFileNameMap()
        val contentTypeFor = fileNameMap.getContentTypeFor(filename)
        // getContentTypeFor returns null for unknown extensions, so those files are sent as
        // application/octet-stream.
        return contentTypeFor ?: "application/octet-stream"
    }

    /**
     * Get Post请求时，支持添加图片生成RequestBody
     * @param url
     * @param fileNames
     * @return
     */
    private fun buildPostRequest(
        url: String,
        fileNames: List<String>
    ): Request? {
        val builder = Request.Builder()
        // An empty fileNames list makes MultipartBody.Builder.build() throw, because a multipart
        // body needs at least one part.
        val requestBody = createImageMultipart(fileNames)
        if (requestBody != null) {
            builder.url(url).post(requestBody)
        }

        return builder.build()

    }

    /**
     * 只设置url生成Request，不添加文件
     * @param url
     * @param fileNames
     * @return
     */
    private fun buildProgressRequest(
        url: String,
        fileNames: List<String>,
        listener: FileUtils.ProgressListener
    ): Request? {
        val builder = Request.Builder()

        builder.url(url)

        return builder.build()

    }

    /**
     * 通过文件构建filebody
     * @param files map
     */
    fun createFileBodies(files: Map<String, String>): MutableMap<String, RequestBody> {

        val fileMaps = HashMap<String, RequestBody>()
        // Entries with an empty path or a missing file are skipped, so their keys are absent from
        // the returned map.
        for ((key, value) in files) {

            if (!TextUtils.isEmpty(value)) {
                val file = File(value)
                // check if the file object is valid.
                if (file.exists()) {
                    //create a requestBody according to the file
                    val mimeType = guessMimeType(file.name)

                    // The file is read only when the body is written, so a file deleted after this
                    // check fails at send time.
                    val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())

                    //add it into buffer.
                    fileMaps[key] = requestFile

                }
            }
        }
        return fileMaps


    }

    fun createFilePart(key: String, value: String): MultipartBody.Part? {

        // Returns null for an empty path or a missing file, so callers must handle a null part.
        return if (!TextUtils.isEmpty(value)) {
            val file = File(value)
            // check if the file object is valid.
            if (file.exists()) {
                //create a requestBody according to the file
                val mimeType = guessMimeType(file.name)

                val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                // The part's filename is the file's own name, e.g. "a/b/pic.png" is sent as
                // "pic.png".
                MultipartBody.Part.createFormData(key, file.name, requestFile)
            } else {
                null
            }
        } else {
            null
        }
    }

    fun createFilePartFromMap(files: Map<String, String>, key: String): MultipartBody.Part? {

        // A missing key is treated like an empty path and yields null.
        val path = files[key] ?: ""
        return if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            // check if the file object is valid.
            if (file.exists()) {
                //create a requestBody according to the file
                val mimeType = guessMimeType(file.name)

                val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                MultipartBody.Part.createFormData(key, file.name, requestFile)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * 通过文件构建multipartBody
     * @param files map
     */
    fun createMultipartBodies(files: Map<String, String>): MutableMap<String, RequestBody>? {

        val type = MultipartBody.Builder()
        val fileMaps = HashMap<String, RequestBody>()
        for ((key, value) in files) {
            try {
                val file = File(value)
                // check if the file object is valid.
                if (file.exists()) {
                    //create a requestBody according to the file
                    fileMaps[key] = RequestBody.create(MultipartBody.FORM, file)
                    val mimeType = guessMimeType(file.name)

                    val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                    type.addFormDataPart(key, file.name, requestFile)
                    //add it into type.

                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

        }
        // MultipartBody.FORM prints as "multipart/form-data", so this parses
        // "multipart/form-data;charset=utf-8".
        val mediaType = "".plus(MultipartBody.FORM)
            .plus(";charset=utf-8").toMediaTypeOrNull()
        if (mediaType != null) {
            type.setType(mediaType)
        }

        return fileMaps

    }

    //create the image's multiPart
    fun createImageMultipart(fileNames: List<String>): RequestBody? {

        val imagesBuffer = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileNamesNum = fileNames.size

        // Every file goes under the same field name "image". Existence is not checked, so a
        // missing file only fails when the body is written.
        for (i in 0 until fileNamesNum) {

            //create a file object
            val file = File(fileNames[i])
            //create a requestBody of the file
            //get the request's mediaType of the file
            val mimeType = guessMimeType(file.name)
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            imagesBuffer.addFormDataPart("image", file.name, requestFile)

        }
        return imagesBuffer.build()
    }

    /**
     * Returns null when the key is absent, the path is empty or the file does not exist.
     */
    fun createFileBody(files: Map<String, String>, key: String): RequestBody? {

        val path = files[key] ?: ""
        return if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            if (file.exists()) {
                //create a requestBody according to the file
                file.asRequestBody("application/octet-stream;charset=utf-8".toMediaTypeOrNull())
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Same as createImageMultipart, but takes varargs. Calling it with no arguments makes build()
     * throw.
     */
    fun createImageMultipartFromArray(vararg fileNames: String): RequestBody? {

        val imagesBuffer = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileNamesNum = fileNames.size

        for (i in 0 until fileNamesNum) {

            //create a file object
            val file = File(fileNames[i])
            //create a requestBody of the file
            //get the request's mediaType of the file
            val mimeType = guessMimeType(file.name)
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            imagesBuffer.addFormDataPart("image", file.name, requestFile)

        }
        return imagesBuffer.build()

    }


}
