/*
 * libnative-lib: JniManager.getVideoCover(path), the first frame of a video as an ARGB_8888 Bitmap,
 * or null when the video has no picture. The frame is decoded by ffmpeg as a PPM image.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>
#include <unistd.h>

/* Reads one whitespace-separated number of the PPM header, skipping comments. */
static int read_number(FILE *in) {
    int c, n = 0, digits = 0;
    while ((c = fgetc(in)) != EOF) {
        if (c == '#') {
            while ((c = fgetc(in)) != EOF && c != '\n') {}
        } else if (c >= '0' && c <= '9') {
            n = n * 10 + (c - '0');
            digits = 1;
        } else if (digits) {
            break;
        }
    }
    return digits ? n : -1;
}

JNIEXPORT jobject JNICALL
Java_com_example_yihe_zhuanzhuandashi_manager_JniManager_getVideoCover(JNIEnv *env, jclass clazz, jstring jpath) {
    if (jpath == NULL) return NULL;
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    int fds[2];
    if (pipe(fds) != 0) {
        (*env)->ReleaseStringUTFChars(env, jpath, path);
        return NULL;
    }
    pid_t pid = fork();
    if (pid == 0) {
        dup2(fds[1], 1);
        close(fds[0]);
        close(fds[1]);
        freopen("/dev/null", "r", stdin);
        freopen("/dev/null", "w", stderr);
        execlp("ffmpeg", "ffmpeg", "-nostdin", "-v", "error", "-i", path, "-frames:v", "1",
               "-f", "image2pipe", "-vcodec", "ppm", "-", (char *) NULL);
        _exit(127);
    }
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    close(fds[1]);
    if (pid < 0) {
        close(fds[0]);
        return NULL;
    }
    FILE *in = fdopen(fds[0], "rb");
    jobject bitmap = NULL;
    jint *pixels = NULL;
    int width = -1, height = -1, max = -1;
    if (fgetc(in) == 'P' && fgetc(in) == '6') {
        width = read_number(in);
        height = read_number(in);
        max = read_number(in);
    }
    if (width > 0 && height > 0 && max == 255) {
        pixels = malloc(sizeof(jint) * width * height);
        unsigned char rgb[3];
        int i = 0;
        for (; pixels && i < width * height && fread(rgb, 1, 3, in) == 3; i++) {
            pixels[i] = (jint) (0xFF000000u | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2]);
        }
        if (i != width * height) width = -1;
    }
    fclose(in);
    int status = 0;
    waitpid(pid, &status, 0);
    if (pixels && width > 0 && WIFEXITED(status) && WEXITSTATUS(status) == 0) {
        jclass configClass = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
        jfieldID argbField = (*env)->GetStaticFieldID(env, configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;");
        jobject argb = (*env)->GetStaticObjectField(env, configClass, argbField);
        jclass bitmapClass = (*env)->FindClass(env, "android/graphics/Bitmap");
        jmethodID create = (*env)->GetStaticMethodID(env, bitmapClass, "createBitmap",
                                                     "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
        jintArray colors = (*env)->NewIntArray(env, width * height);
        (*env)->SetIntArrayRegion(env, colors, 0, width * height, pixels);
        bitmap = (*env)->CallStaticObjectMethod(env, bitmapClass, create, colors, width, height, argb);
    }
    free(pixels);
    return bitmap;
}
