/*
 * Stand-in for the native library behind GL and GLW (Windows OpenGL, WGL and GDI), which is not
 * on this machine. Each GL native calls the same function of Mesa's OpenGL; GLW plays one
 * off-screen device on OSMesa: device contexts over fixed-size surfaces, a short table of pixel
 * formats, and rendering contexts made current on those surfaces. Fonts, palettes and GDI objects
 * answer failure, as a device without them would.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <GL/osmesa.h>

#define GLFN(ret, name) JNIEXPORT ret JNICALL Java_com_lanvebex_catweb_vmnative_CATwebGL_GL_##name
#define GLWFN(ret, name) JNIEXPORT ret JNICALL Java_com_lanvebex_catweb_vmnative_CATwebGL_GLW_##name

/* ---- GL ---- */

/* Buffers that OpenGL fills after the call that names them: copied back by glRenderMode. */
static GLfloat *feedbackBuffer;
static jfloatArray feedbackArray;
static jsize feedbackSize;
static GLuint *selectBuffer;
static jintArray selectArray;
static jsize selectSize;
/* glInterleavedArrays keeps its own copy of the client array. */
static GLfloat *interleaved;

GLFN(jint, glGetError)(JNIEnv *env, jclass c) { return glGetError(); }
GLFN(void, glAlphaFunc)(JNIEnv *env, jclass c, jint func, jfloat ref) { glAlphaFunc(func, ref); }
GLFN(void, glBegin)(JNIEnv *env, jclass c, jint mode) { glBegin(mode); }

GLFN(void, glBitmap)(JNIEnv *env, jclass c, jint width, jint height, jfloat xorig, jfloat yorig,
                     jfloat xmove, jfloat ymove, jbyteArray bitmap)
{
	jbyte *bits = bitmap ? (*env)->GetByteArrayElements(env, bitmap, NULL) : NULL;
	glBitmap(width, height, xorig, yorig, xmove, ymove, (const GLubyte *) bits);
	if (bits) (*env)->ReleaseByteArrayElements(env, bitmap, bits, JNI_ABORT);
}

GLFN(void, glBlendFunc)(JNIEnv *env, jclass c, jint s, jint d) { glBlendFunc(s, d); }
GLFN(void, glEnd)(JNIEnv *env, jclass c) { glEnd(); }
GLFN(void, glViewport)(JNIEnv *env, jclass c, jint x, jint y, jint w, jint h) { glViewport(x, y, w, h); }
GLFN(void, glClearColor)(JNIEnv *env, jclass c, jfloat r, jfloat g, jfloat b, jfloat a) { glClearColor(r, g, b, a); }
GLFN(void, glCallList)(JNIEnv *env, jclass c, jint list) { glCallList(list); }

GLFN(void, glCallLists)(JNIEnv *env, jclass c, jint n, jint type, jbyteArray lists)
{
	jbyte *data = (*env)->GetByteArrayElements(env, lists, NULL);
	glCallLists(n, type, data);
	(*env)->ReleaseByteArrayElements(env, lists, data, JNI_ABORT);
}

GLFN(void, glClear)(JNIEnv *env, jclass c, jint mask) { glClear(mask); }

GLFN(void, glClipPlane)(JNIEnv *env, jclass c, jint plane, jdoubleArray equation)
{
	jdouble *data = (*env)->GetDoubleArrayElements(env, equation, NULL);
	glClipPlane(plane, data);
	(*env)->ReleaseDoubleArrayElements(env, equation, data, JNI_ABORT);
}

GLFN(void, glRectf)(JNIEnv *env, jclass c, jfloat x1, jfloat y1, jfloat x2, jfloat y2) { glRectf(x1, y1, x2, y2); }
GLFN(void, glColor3f)(JNIEnv *env, jclass c, jfloat r, jfloat g, jfloat b) { glColor3f(r, g, b); }
GLFN(void, glColor4f)(JNIEnv *env, jclass c, jfloat r, jfloat g, jfloat b, jfloat a) { glColor4f(r, g, b, a); }
GLFN(void, glColor4ub)(JNIEnv *env, jclass c, jbyte r, jbyte g, jbyte b, jbyte a) { glColor4ub(r, g, b, a); }
GLFN(void, glColorMaterial)(JNIEnv *env, jclass c, jint face, jint mode) { glColorMaterial(face, mode); }
GLFN(void, glCullFace)(JNIEnv *env, jclass c, jint mode) { glCullFace(mode); }
GLFN(void, glDeleteLists)(JNIEnv *env, jclass c, jint list, jint range) { glDeleteLists(list, range); }
GLFN(void, glDepthMask)(JNIEnv *env, jclass c, jint flag) { glDepthMask(flag != 0); }
GLFN(void, glDrawBuffer)(JNIEnv *env, jclass c, jint mode) { glDrawBuffer(mode); }

GLFN(void, glDrawPixels)(JNIEnv *env, jclass c, jint width, jint height, jint format, jint type, jintArray pixels)
{
	jint *data = (*env)->GetIntArrayElements(env, pixels, NULL);
	glDrawPixels(width, height, format, type, data);
	(*env)->ReleaseIntArrayElements(env, pixels, data, JNI_ABORT);
}

GLFN(void, glDrawArrays)(JNIEnv *env, jclass c, jint mode, jint first, jint count) { glDrawArrays(mode, first, count); }
GLFN(void, glDisable)(JNIEnv *env, jclass c, jint cap) { glDisable(cap); }
GLFN(void, glEnable)(JNIEnv *env, jclass c, jint cap) { glEnable(cap); }
GLFN(void, glEndList)(JNIEnv *env, jclass c) { glEndList(); }

GLFN(void, glFeedbackBuffer)(JNIEnv *env, jclass c, jint size, jint type, jfloatArray buffer)
{
	if (feedbackArray) (*env)->DeleteGlobalRef(env, feedbackArray);
	free(feedbackBuffer);
	feedbackBuffer = calloc(size, sizeof(GLfloat));
	feedbackArray = (*env)->NewGlobalRef(env, buffer);
	feedbackSize = size;
	glFeedbackBuffer(size, type, feedbackBuffer);
}

GLFN(void, glFlush)(JNIEnv *env, jclass c) { glFlush(); }
GLFN(void, glFrontFace)(JNIEnv *env, jclass c, jint mode) { glFrontFace(mode); }
GLFN(jint, glGenLists)(JNIEnv *env, jclass c, jint range) { return glGenLists(range); }

GLFN(void, glGetFloatv)(JNIEnv *env, jclass c, jint pname, jfloatArray params)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, params, NULL);
	glGetFloatv(pname, data);
	(*env)->ReleaseFloatArrayElements(env, params, data, 0);
}

GLFN(void, glGetDoublev)(JNIEnv *env, jclass c, jint pname, jdoubleArray params)
{
	jdouble *data = (*env)->GetDoubleArrayElements(env, params, NULL);
	glGetDoublev(pname, data);
	(*env)->ReleaseDoubleArrayElements(env, params, data, 0);
}

GLFN(void, glGetIntegerv)(JNIEnv *env, jclass c, jint pname, jintArray params)
{
	jint *data = (*env)->GetIntArrayElements(env, params, NULL);
	glGetIntegerv(pname, data);
	(*env)->ReleaseIntArrayElements(env, params, data, 0);
}

GLFN(jboolean, glIsEnabled)(JNIEnv *env, jclass c, jint cap) { return glIsEnabled(cap); }
GLFN(jboolean, glIsList)(JNIEnv *env, jclass c, jint list) { return glIsList(list); }
GLFN(void, glInitNames)(JNIEnv *env, jclass c) { glInitNames(); }

GLFN(void, glInterleavedArrays)(JNIEnv *env, jclass c, jint format, jint stride, jfloatArray pointer)
{
	jsize length = (*env)->GetArrayLength(env, pointer);
	free(interleaved);
	interleaved = malloc(length * sizeof(GLfloat));
	(*env)->GetFloatArrayRegion(env, pointer, 0, length, interleaved);
	glInterleavedArrays(format, stride, interleaved);
}

GLFN(void, glInterleavedArraysB)(JNIEnv *env, jclass c, jint format, jint stride, jint offset)
{
	glInterleavedArrays(format, stride, (const void *) (intptr_t) offset);
}

GLFN(void, glLightfv)(JNIEnv *env, jclass c, jint light, jint pname, jfloatArray params)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, params, NULL);
	glLightfv(light, pname, data);
	(*env)->ReleaseFloatArrayElements(env, params, data, JNI_ABORT);
}

GLFN(void, glLightf)(JNIEnv *env, jclass c, jint light, jint pname, jfloat param) { glLightf(light, pname, param); }

GLFN(void, glLightModelfv)(JNIEnv *env, jclass c, jint pname, jfloatArray params)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, params, NULL);
	glLightModelfv(pname, data);
	(*env)->ReleaseFloatArrayElements(env, params, data, JNI_ABORT);
}

GLFN(void, glLineStipple)(JNIEnv *env, jclass c, jint factor, jint pattern) { glLineStipple(factor, (GLushort) pattern); }
GLFN(void, glLineWidth)(JNIEnv *env, jclass c, jfloat width) { glLineWidth(width); }
GLFN(void, glListBase)(JNIEnv *env, jclass c, jint base) { glListBase(base); }
GLFN(void, glLoadIdentity)(JNIEnv *env, jclass c) { glLoadIdentity(); }

GLFN(void, glLoadMatrixf)(JNIEnv *env, jclass c, jfloatArray m)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, m, NULL);
	glLoadMatrixf(data);
	(*env)->ReleaseFloatArrayElements(env, m, data, JNI_ABORT);
}

GLFN(void, glMaterialfv)(JNIEnv *env, jclass c, jint face, jint pname, jfloatArray params)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, params, NULL);
	glMaterialfv(face, pname, data);
	(*env)->ReleaseFloatArrayElements(env, params, data, JNI_ABORT);
}

GLFN(void, glMaterialf)(JNIEnv *env, jclass c, jint face, jint pname, jfloat param) { glMaterialf(face, pname, param); }
GLFN(void, glMatrixMode)(JNIEnv *env, jclass c, jint mode) { glMatrixMode(mode); }

GLFN(void, glMultMatrixf)(JNIEnv *env, jclass c, jfloatArray m)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, m, NULL);
	glMultMatrixf(data);
	(*env)->ReleaseFloatArrayElements(env, m, data, JNI_ABORT);
}

GLFN(void, glNewList)(JNIEnv *env, jclass c, jint list, jint mode) { glNewList(list, mode); }
GLFN(void, glNormal3f)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z) { glNormal3f(x, y, z); }
GLFN(void, glOrtho)(JNIEnv *env, jclass c, jdouble l, jdouble r, jdouble b, jdouble t, jdouble n, jdouble f) { glOrtho(l, r, b, t, n, f); }
GLFN(void, glPixelStorei)(JNIEnv *env, jclass c, jint pname, jint param) { glPixelStorei(pname, param); }
GLFN(void, glPixelTransferf)(JNIEnv *env, jclass c, jint pname, jfloat param) { glPixelTransferf(pname, param); }
GLFN(void, glPixelZoom)(JNIEnv *env, jclass c, jfloat x, jfloat y) { glPixelZoom(x, y); }
GLFN(void, glPolygonMode)(JNIEnv *env, jclass c, jint face, jint mode) { glPolygonMode(face, mode); }
GLFN(void, glPolygonOffset)(JNIEnv *env, jclass c, jfloat factor, jfloat units) { glPolygonOffset(factor, units); }
GLFN(void, glPointSize)(JNIEnv *env, jclass c, jfloat size) { glPointSize(size); }
GLFN(void, glPushMatrix)(JNIEnv *env, jclass c) { glPushMatrix(); }
GLFN(void, glPushAttrib)(JNIEnv *env, jclass c, jint mask) { glPushAttrib(mask); }
GLFN(void, glPushName)(JNIEnv *env, jclass c, jint name) { glPushName(name); }
GLFN(void, glPopMatrix)(JNIEnv *env, jclass c) { glPopMatrix(); }
GLFN(void, glPopName)(JNIEnv *env, jclass c) { glPopName(); }
GLFN(void, glPopAttrib)(JNIEnv *env, jclass c) { glPopAttrib(); }
GLFN(void, glRasterPos3f)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z) { glRasterPos3f(x, y, z); }
GLFN(void, glReadBuffer)(JNIEnv *env, jclass c, jint mode) { glReadBuffer(mode); }

GLFN(void, glReadPixels)(JNIEnv *env, jclass c, jint x, jint y, jint width, jint height, jint format, jint type, jbyteArray pixels)
{
	jbyte *data = (*env)->GetByteArrayElements(env, pixels, NULL);
	glReadPixels(x, y, width, height, format, type, data);
	(*env)->ReleaseByteArrayElements(env, pixels, data, 0);
}

GLFN(void, glReadPixelsFloat)(JNIEnv *env, jclass c, jint x, jint y, jint width, jint height, jint format, jint type, jfloatArray pixels)
{
	jfloat *data = (*env)->GetFloatArrayElements(env, pixels, NULL);
	glReadPixels(x, y, width, height, format, type, data);
	(*env)->ReleaseFloatArrayElements(env, pixels, data, 0);
}

GLFN(jint, glRenderMode)(JNIEnv *env, jclass c, jint mode)
{
	jint result = glRenderMode(mode);
	if (feedbackArray) (*env)->SetFloatArrayRegion(env, feedbackArray, 0, feedbackSize, feedbackBuffer);
	if (selectArray) (*env)->SetIntArrayRegion(env, selectArray, 0, selectSize, (const jint *) selectBuffer);
	return result;
}

GLFN(void, glRotatef)(JNIEnv *env, jclass c, jfloat angle, jfloat x, jfloat y, jfloat z) { glRotatef(angle, x, y, z); }
GLFN(void, glScalef)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z) { glScalef(x, y, z); }
GLFN(void, glShadeModel)(JNIEnv *env, jclass c, jint mode) { glShadeModel(mode); }

GLFN(void, glSelectBuffer)(JNIEnv *env, jclass c, jint size, jintArray buffer)
{
	if (selectArray) (*env)->DeleteGlobalRef(env, selectArray);
	free(selectBuffer);
	selectBuffer = calloc(size, sizeof(GLuint));
	selectArray = (*env)->NewGlobalRef(env, buffer);
	selectSize = size;
	glSelectBuffer(size, selectBuffer);
}

GLFN(void, glTranslatef)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z) { glTranslatef(x, y, z); }
GLFN(void, glVertex3f)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z) { glVertex3f(x, y, z); }

GLFN(void, glVertex3dv)(JNIEnv *env, jclass c, jdoubleArray v)
{
	jdouble *data = (*env)->GetDoubleArrayElements(env, v, NULL);
	glVertex3dv(data);
	(*env)->ReleaseDoubleArrayElements(env, v, data, JNI_ABORT);
}

GLFN(jstring, glGetString)(JNIEnv *env, jclass c, jint name)
{
	const GLubyte *text = glGetString(name);
	return text ? (*env)->NewStringUTF(env, (const char *) text) : NULL;
}

/* ---- GLW: one off-screen device ---- */

#define PFD_DOUBLEBUFFER 0x01
#define PFD_DRAW_TO_WINDOW 0x04
#define PFD_DRAW_TO_BITMAP 0x08
#define PFD_SUPPORT_OPENGL 0x20

#define SURFACE_WIDTH 256
#define SURFACE_HEIGHT 256
#define MAX_HANDLES 16

/* The descriptor's fields in their order: Java name, JNI type and size in the 40-byte form. */
enum { F_NSIZE, F_NVERSION, F_DWFLAGS, F_IPIXELTYPE, F_CCOLORBITS, F_CREDBITS, F_CREDSHIFT,
       F_CGREENBITS, F_CGREENSHIFT, F_CBLUEBITS, F_CBLUESHIFT, F_CALPHABITS, F_CALPHASHIFT,
       F_CACCUMBITS, F_CACCUMREDBITS, F_CACCUMGREENBITS, F_CACCUMBLUEBITS, F_CACCUMALPHABITS,
       F_CDEPTHBITS, F_CSTENCILBITS, F_CAUXBUFFERS, F_ILAYERTYPE, F_BRESERVED, F_DWLAYERMASK,
       F_DWVISIBLEMASK, F_DWDAMAGEMASK, FIELD_COUNT };

static const struct { const char *name; const char *sig; int size; } fields[FIELD_COUNT] = {
	{"nSize", "S", 2}, {"nVersion", "S", 2}, {"dwFlags", "I", 4}, {"iPixelType", "B", 1},
	{"cColorBits", "B", 1}, {"cRedBits", "B", 1}, {"cRedShift", "B", 1}, {"cGreenBits", "B", 1},
	{"cGreenShift", "B", 1}, {"cBlueBits", "B", 1}, {"cBlueShift", "B", 1}, {"cAlphaBits", "B", 1},
	{"cAlphaShift", "B", 1}, {"cAccumBits", "B", 1}, {"cAccumRedBits", "B", 1},
	{"cAccumGreenBits", "B", 1}, {"cAccumBlueBits", "B", 1}, {"cAccumAlphaBits", "B", 1},
	{"cDepthBits", "B", 1}, {"cStencilBits", "B", 1}, {"cAuxBuffers", "B", 1},
	{"iLayerType", "B", 1}, {"bReserved", "B", 1}, {"dwLayerMask", "I", 4},
	{"dwVisibleMask", "I", 4}, {"dwDamageMask", "I", 4}
};

typedef struct { int v[FIELD_COUNT]; } pfd_t;

/* The formats the device offers, from the plainest up; RGBA with 8 bits a channel. */
#define FORMAT(flags, depth, stencil) {{40, 1, flags, 0, 32, 8, 0, 8, 8, 8, 16, 8, 24, \
	0, 0, 0, 0, 0, depth, stencil, 0, 0, 0, 0, 0, 0}}
static const pfd_t formats[] = {
	FORMAT(PFD_DRAW_TO_WINDOW | PFD_DRAW_TO_BITMAP | PFD_SUPPORT_OPENGL, 16, 0),
	FORMAT(PFD_DRAW_TO_WINDOW | PFD_SUPPORT_OPENGL | PFD_DOUBLEBUFFER, 24, 8),
	FORMAT(PFD_DRAW_TO_WINDOW | PFD_SUPPORT_OPENGL | PFD_DOUBLEBUFFER, 32, 0),
};
#define FORMAT_COUNT ((int) (sizeof(formats) / sizeof(formats[0])))

/* Device contexts and rendering contexts, by handle - 1; a handle of 0 is none. */
static struct { int used; int format; GLubyte *pixels; } dcs[MAX_HANDLES];
static struct { OSMesaContext context; } rcs[MAX_HANDLES];

static int validDC(int hdc) { return hdc > 0 && hdc <= MAX_HANDLES && dcs[hdc - 1].used; }
static int validRC(int hglrc) { return hglrc > 0 && hglrc <= MAX_HANDLES && rcs[hglrc - 1].context; }

static void pfdFromObject(JNIEnv *env, jobject obj, pfd_t *pfd)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	for (int i = 0; i < FIELD_COUNT; i++) {
		jfieldID id = (*env)->GetFieldID(env, cls, fields[i].name, fields[i].sig);
		switch (fields[i].size) {
		case 1: pfd->v[i] = (unsigned char) (*env)->GetByteField(env, obj, id); break;
		case 2: pfd->v[i] = (unsigned short) (*env)->GetShortField(env, obj, id); break;
		default: pfd->v[i] = (*env)->GetIntField(env, obj, id);
		}
	}
}

static void pfdToObject(JNIEnv *env, jobject obj, const pfd_t *pfd)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	for (int i = 0; i < FIELD_COUNT; i++) {
		jfieldID id = (*env)->GetFieldID(env, cls, fields[i].name, fields[i].sig);
		switch (fields[i].size) {
		case 1: (*env)->SetByteField(env, obj, id, (jbyte) pfd->v[i]); break;
		case 2: (*env)->SetShortField(env, obj, id, (jshort) pfd->v[i]); break;
		default: (*env)->SetIntField(env, obj, id, pfd->v[i]);
		}
	}
}

/* The 40-byte form: each field little-endian, in order. */
static void pfdFromBytes(JNIEnv *env, jbyteArray bytes, pfd_t *pfd)
{
	jbyte b[40];
	(*env)->GetByteArrayRegion(env, bytes, 0, 40, b);
	for (int i = 0, at = 0; i < FIELD_COUNT; at += fields[i++].size) {
		unsigned int value = 0;
		for (int k = fields[i].size - 1; k >= 0; k--)
			value = (value << 8) | (unsigned char) b[at + k];
		pfd->v[i] = (int) value;
	}
}

static void pfdToBytes(JNIEnv *env, jbyteArray bytes, const pfd_t *pfd)
{
	jbyte b[40];
	for (int i = 0, at = 0; i < FIELD_COUNT; at += fields[i++].size)
		for (int k = 0; k < fields[i].size; k++)
			b[at + k] = (jbyte) ((unsigned int) pfd->v[i] >> (8 * k));
	(*env)->SetByteArrayRegion(env, bytes, 0, 40, b);
}

/* The first format, from the plainest up, with every requested flag and enough colour and depth bits. */
static int choose(int hdc, const pfd_t *want)
{
	if (!validDC(hdc)) return 0;
	for (int i = 0; i < FORMAT_COUNT; i++) {
		const pfd_t *f = &formats[i];
		if ((f->v[F_DWFLAGS] & want->v[F_DWFLAGS]) == want->v[F_DWFLAGS]
		    && f->v[F_IPIXELTYPE] == want->v[F_IPIXELTYPE]
		    && f->v[F_CCOLORBITS] >= want->v[F_CCOLORBITS]
		    && f->v[F_CDEPTHBITS] >= want->v[F_CDEPTHBITS])
			return i + 1;
	}
	return 0;
}

/* A device context keeps the first format set on it, as a window does. */
static jboolean setFormat(int hdc, int format)
{
	if (!validDC(hdc) || format < 1 || format > FORMAT_COUNT) return JNI_FALSE;
	if (dcs[hdc - 1].format && dcs[hdc - 1].format != format) return JNI_FALSE;
	dcs[hdc - 1].format = format;
	return JNI_TRUE;
}

/* Returns the number of formats, or 0 when the format asked for is not one of them. */
static int describe(int hdc, int format, pfd_t *pfd)
{
	if (!validDC(hdc) || format < 1 || format > FORMAT_COUNT) return 0;
	*pfd = formats[format - 1];
	return FORMAT_COUNT;
}

GLWFN(jint, GetDC)(JNIEnv *env, jclass c, jint hwnd)
{
	for (int i = 0; i < MAX_HANDLES; i++) {
		if (!dcs[i].used) {
			dcs[i].pixels = calloc(SURFACE_WIDTH * SURFACE_HEIGHT, 4);
			dcs[i].format = 0;
			dcs[i].used = 1;
			return i + 1;
		}
	}
	return 0;
}

GLWFN(void, ReleaseDC)(JNIEnv *env, jclass c, jint hwnd, jint hdc)
{
	if (!validDC(hdc)) return;
	free(dcs[hdc - 1].pixels);
	dcs[hdc - 1].pixels = NULL;
	dcs[hdc - 1].used = 0;
}

GLWFN(jint, ChoosePixelFormat)(JNIEnv *env, jclass c, jint hdc, jobject pfd)
{
	pfd_t want;
	pfdFromObject(env, pfd, &want);
	return choose(hdc, &want);
}

GLWFN(jboolean, SetPixelFormat)(JNIEnv *env, jclass c, jint hdc, jint format, jobject pfd)
{
	return setFormat(hdc, format);
}

GLWFN(jint, DescribePixelFormat)(JNIEnv *env, jclass c, jint hdc, jint format, jint size, jobject pfd)
{
	pfd_t described;
	int count = describe(hdc, format, &described);
	if (count && pfd) pfdToObject(env, pfd, &described);
	return count;
}

GLWFN(jint, ChooseBPixelFormat)(JNIEnv *env, jclass c, jint hdc, jbyteArray pfd)
{
	pfd_t want;
	pfdFromBytes(env, pfd, &want);
	return choose(hdc, &want);
}

GLWFN(jboolean, SetBPixelFormat)(JNIEnv *env, jclass c, jint hdc, jint format, jbyteArray pfd)
{
	return setFormat(hdc, format);
}

GLWFN(jint, DescribeBPixelFormat)(JNIEnv *env, jclass c, jint hdc, jint format, jint size, jbyteArray pfd)
{
	pfd_t described;
	int count = describe(hdc, format, &described);
	if (count && pfd) pfdToBytes(env, pfd, &described);
	return count;
}

GLWFN(jint, GetPixelFormat)(JNIEnv *env, jclass c, jint hdc)
{
	return validDC(hdc) ? dcs[hdc - 1].format : 0;
}

GLWFN(jint, wglCreateContext)(JNIEnv *env, jclass c, jint hdc)
{
	if (!validDC(hdc) || !dcs[hdc - 1].format) return 0;
	const pfd_t *f = &formats[dcs[hdc - 1].format - 1];
	for (int i = 0; i < MAX_HANDLES; i++) {
		if (!rcs[i].context) {
			rcs[i].context = OSMesaCreateContextExt(OSMESA_RGBA, f->v[F_CDEPTHBITS],
			                                        f->v[F_CSTENCILBITS], f->v[F_CACCUMBITS], NULL);
			return rcs[i].context ? i + 1 : 0;
		}
	}
	return 0;
}

/* Sharing is set when OSMesa makes a context, not after. */
GLWFN(jint, wglShareLists)(JNIEnv *env, jclass c, jint dest, jint src) { return 0; }

GLWFN(jint, wglMakeCurrent)(JNIEnv *env, jclass c, jint hdc, jint hglrc)
{
	if (hglrc == 0) return OSMesaMakeCurrent(NULL, NULL, GL_UNSIGNED_BYTE, 0, 0);
	if (!validDC(hdc) || !validRC(hglrc)) return 0;
	return OSMesaMakeCurrent(rcs[hglrc - 1].context, dcs[hdc - 1].pixels, GL_UNSIGNED_BYTE,
	                         SURFACE_WIDTH, SURFACE_HEIGHT);
}

GLWFN(jint, wglDeleteContext)(JNIEnv *env, jclass c, jint hglrc)
{
	if (!validRC(hglrc)) return 0;
	OSMesaDestroyContext(rcs[hglrc - 1].context);
	rcs[hglrc - 1].context = NULL;
	return 1;
}

/* The surface is the only buffer: a swap only finishes the drawing. */
GLWFN(jint, wglSwapBuffers)(JNIEnv *env, jclass c, jint hdc)
{
	if (!validDC(hdc)) return 0;
	glFinish();
	return 1;
}

GLWFN(jint, SelectPalette)(JNIEnv *env, jclass c, jint hdc, jint hpal, jboolean force) { return 0; }
GLWFN(jint, RealizePalette)(JNIEnv *env, jclass c, jint hdc) { return 0; }
GLWFN(jboolean, wglUseFontOutlines)(JNIEnv *env, jclass c, jint hdc, jint first, jint count, jint listBase,
                                    jfloat deviation, jfloat extrusion, jint format, jintArray lpgmf) { return JNI_FALSE; }
GLWFN(jboolean, wglUseFontOutlines2)(JNIEnv *env, jclass c, jint hdc, jint first, jint count, jint listBase,
                                     jfloat deviation, jfloat extrusion, jint format, jfloatArray lpgmf) { return JNI_FALSE; }
GLWFN(jboolean, wglUseFontBitmaps)(JNIEnv *env, jclass c, jint hdc, jint first, jint count, jint listBase) { return JNI_FALSE; }
GLWFN(jint, SelectObject)(JNIEnv *env, jclass c, jint hdc, jint handle) { return 0; }
GLWFN(jboolean, DeleteObject)(JNIEnv *env, jclass c, jint handle) { return JNI_FALSE; }
GLWFN(jint, CreateFont)(JNIEnv *env, jclass c, jint cHeight, jint cWidth, jint cEscapement, jint cOrientation,
                        jint cWeight, jint bItalic, jint bUnderline, jint bStrikeOut, jint iCharSet,
                        jint iOutPrecision, jint iClipPrecision, jint iQuality, jint iPitchAndFamily,
                        jstring pszFaceName) { return 0; }
GLWFN(jint, setupPalette)(JNIEnv *env, jclass c, jint hdc) { return 0; }
