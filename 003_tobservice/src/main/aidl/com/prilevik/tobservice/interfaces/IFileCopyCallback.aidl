package com.prilevik.tobservice.interfaces;

/**
 * Told by ToBService how a file copy (fileCopy) ended: ResultCode.SUCCESS_CODE or one of the COPY_FILE_* codes.
 */
interface IFileCopyCallback {
    void onCopyFinish(int resultCode);
}
