/*
 * Stand-in for the game's native engine (libstrix.so; the engine is a host program, not rebuilt).
 * Each native method of the Java layer logs one line, with its arguments, through android.util.Log
 * under the tag "Engine", so that what the engine is told can be read in the log.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *format, ...)
{
	char line[512];
	va_list args;
	va_start(args, format);
	vsnprintf(line, sizeof line, format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "Engine"), (*env)->NewStringUTF(env, line));
}

/* Says the format with the string's characters in place of its %s. */
static void sayString(JNIEnv *env, const char *format, jstring string)
{
	const char *chars = (*env)->GetStringUTFChars(env, string, NULL);
	say(env, format, chars);
	(*env)->ReleaseStringUTFChars(env, string, chars);
}

/* Says the format with the enum constant's name in place of its %s and the string after it. */
static void sayEnum(JNIEnv *env, const char *format, jobject constant, jstring string)
{
	jmethodID name = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, constant), "name", "()Ljava/lang/String;");
	jstring constantName = (jstring)(*env)->CallObjectMethod(env, constant, name);
	const char *chars = (*env)->GetStringUTFChars(env, constantName, NULL);
	if (string != NULL)
	{
		const char *stringChars = (*env)->GetStringUTFChars(env, string, NULL);
		say(env, format, chars, stringChars);
		(*env)->ReleaseStringUTFChars(env, string, stringChars);
	}
	else
		say(env, format, chars);
	(*env)->ReleaseStringUTFChars(env, constantName, chars);
}

JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_start(JNIEnv *env, jobject context)
{
	say(env, "start");
}

JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_stop(JNIEnv *env, jobject context)
{
	say(env, "stop");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_setDataPath(JNIEnv *env, jclass c, jstring path)
{
	sayString(env, "dataPath %s", path);
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onSurfaceCreated(JNIEnv *env, jclass c)
{
	say(env, "surfaceCreated");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onSurfaceChanged(JNIEnv *env, jclass c, jint width, jint height)
{
	say(env, "surfaceChanged %d %d", width, height);
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onDrawFrame(JNIEnv *env, jclass c)
{
	say(env, "drawFrame");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onTouch(JNIEnv *env, jclass c, jint action, jfloat x, jfloat y)
{
	say(env, "touch %d %.1f %.1f", action, x, y);
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onDialogOk(JNIEnv *env, jclass c)
{
	say(env, "dialogOk");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onDialogCancel(JNIEnv *env, jclass c)
{
	say(env, "dialogCancel");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onDialogYes(JNIEnv *env, jclass c)
{
	say(env, "dialogYes");
}

JNIEXPORT void JNICALL Java_net_sourceforge_valbero_android_NativeInterface_onDialogNo(JNIEnv *env, jclass c)
{
	say(env, "dialogNo");
}

JNIEXPORT void JNICALL Java_com_fentario_cags_store_android_NativeInterface_purchaseResponse(JNIEnv *env, jclass c, jobject purchaseState, jstring productId)
{
	sayEnum(env, "purchaseResponse %s %s", purchaseState, productId);
}

JNIEXPORT void JNICALL Java_com_fentario_cags_store_android_NativeInterface_restoreResponse(JNIEnv *env, jclass c, jobject restoreState)
{
	sayEnum(env, "restoreResponse %s", restoreState, NULL);
}
