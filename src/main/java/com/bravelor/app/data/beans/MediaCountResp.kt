package com.bravelor.app.data.beans

import json.JsonKey

/**
 * The field maps the JSON key mediaAllowedToUpload.
 */
data class MediaCountResp(@field:JsonKey("mediaAllowedToUpload") var mediaCountAllowed:Int)
