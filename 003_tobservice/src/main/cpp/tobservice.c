/*
 * libtobservice: the native side of HandTrackingHelper. nativeStart maps the shared memory behind
 * the descriptor that ToBService hands out; setHandTrackingHookData writes one hand's HandStateAlg
 * there; nativeStop unmaps it.
 *
 * Layout of the shared memory: two equal slots, the left hand's (handType 0) first and the right
 * hand's (handType 1) second; any other handType goes to the first. A slot holds a 32-bit length
 * in the machine's byte order, then that many bytes: the HandStateAlg's Parcel form
 * (writeToParcel, then Parcel.marshall), which the service turns back into the same HandStateAlg
 * with Parcel.unmarshall and HandStateAlg.CREATOR. Data too large for its slot is not written.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>
#include <sys/mman.h>
#include <sys/stat.h>

static void *region = MAP_FAILED;
static size_t region_size = 0;

static void unmap_region(void) {
    if (region != MAP_FAILED) {
        munmap(region, region_size);
        region = MAP_FAILED;
        region_size = 0;
    }
}

JNIEXPORT void JNICALL
Java_com_prilevik_tobservice_handtracking_HandTrackingHelper_nativeStart(JNIEnv *env, jobject self, jint fd) {
    struct stat st;
    unmap_region();
    if (fd < 0 || fstat(fd, &st) != 0 || st.st_size <= 0) {
        return;
    }
    void *mapped = mmap(NULL, (size_t) st.st_size, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0);
    if (mapped != MAP_FAILED) {
        region = mapped;
        region_size = (size_t) st.st_size;
    }
}

JNIEXPORT void JNICALL
Java_com_prilevik_tobservice_handtracking_HandTrackingHelper_setHandTrackingHookData(JNIEnv *env, jobject self, jobject state) {
    if (region == MAP_FAILED || state == NULL) {
        return;
    }
    jclass parcelClass = (*env)->FindClass(env, "android/os/Parcel");
    jclass stateClass = (*env)->GetObjectClass(env, state);
    if (parcelClass == NULL || stateClass == NULL) {
        return;
    }
    jobject parcel = (*env)->CallStaticObjectMethod(env, parcelClass,
            (*env)->GetStaticMethodID(env, parcelClass, "obtain", "()Landroid/os/Parcel;"));
    (*env)->CallVoidMethod(env, state,
            (*env)->GetMethodID(env, stateClass, "writeToParcel", "(Landroid/os/Parcel;I)V"), parcel, 0);
    jbyteArray bytes = NULL;
    if (!(*env)->ExceptionCheck(env)) {
        bytes = (jbyteArray) (*env)->CallObjectMethod(env, parcel,
                (*env)->GetMethodID(env, parcelClass, "marshall", "()[B"));
    }
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    (*env)->CallVoidMethod(env, parcel, (*env)->GetMethodID(env, parcelClass, "recycle", "()V"));

    jint handType = (*env)->GetIntField(env, state, (*env)->GetFieldID(env, stateClass, "handType", "I"));
    size_t slotSize = region_size / 2;
    uint8_t *slot = (uint8_t *) region + (handType == 1 ? slotSize : 0);
    int32_t length = (*env)->GetArrayLength(env, bytes);
    if (sizeof(length) + (size_t) length > slotSize) {
        return;
    }
    (*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *) (slot + sizeof(length)));
    memcpy(slot, &length, sizeof(length));
}

JNIEXPORT void JNICALL
Java_com_prilevik_tobservice_handtracking_HandTrackingHelper_nativeStop(JNIEnv *env, jobject self) {
    unmap_region();
}
