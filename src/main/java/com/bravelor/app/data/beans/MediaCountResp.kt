/*
 * Gson maps the JSON field mediaAllowedToUpload onto mediaCountAllowed.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as JsonKey

data class MediaCountResp(@field:JsonKey("mediaAllowedToUpload") var mediaCountAllowed:Int)
