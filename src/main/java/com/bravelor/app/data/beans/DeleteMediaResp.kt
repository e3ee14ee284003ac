package com.bravelor.app.data.beans

/**
 * The server's reply to a delete or count update; callers only check that it arrived.
 */
class DeleteMediaResp
