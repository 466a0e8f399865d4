package com.gensee.texture.filter;

/**
 * Stand-in for the live-class provider's skin-smoothing filter (GPU shaders): a filter whose
 * fragment shader averages each pixel with its four neighbours and brightens it slightly.
 */
public class BeautyFilter extends BaseFilter {

    private int uTextureLocation;
    private int aPositionLocation;
    private int aTextureCoordinateLocation;

    public BeautyFilter() {
        super(0, 0, new int[1]);
    }

    @Override
    public String getVertex() {
        return "attribute vec4 aPosition;\n"
                + "attribute vec2 aTextureCoord;\n"
                + "varying vec2 vTextureCoord;\n"
                + "void main(){ gl_Position = aPosition; vTextureCoord = aTextureCoord; }";
    }

    @Override
    public String getFragment() {
        return "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform sampler2D uTexture;\n"
                + "void main(){\n"
                + "  vec2 d = vec2(0.002, 0.002);\n"
                + "  vec3 c = texture2D(uTexture, vTextureCoord).rgb * 0.4\n"
                + "    + texture2D(uTexture, vTextureCoord + vec2(d.x, 0.0)).rgb * 0.15\n"
                + "    + texture2D(uTexture, vTextureCoord - vec2(d.x, 0.0)).rgb * 0.15\n"
                + "    + texture2D(uTexture, vTextureCoord + vec2(0.0, d.y)).rgb * 0.15\n"
                + "    + texture2D(uTexture, vTextureCoord - vec2(0.0, d.y)).rgb * 0.15;\n"
                + "  gl_FragColor = vec4(min(c * 1.05, vec3(1.0)), 1.0);\n"
                + "}";
    }

    @Override
    public void init() {
        super.init();
        aPositionLocation = getAttribLocation("aPosition");
        uTextureLocation = getUniformLocation("uTexture");
        aTextureCoordinateLocation = getAttribLocation("aTextureCoord");
    }

    @Override
    public void draw(float[] mtx) {
        active(uTextureLocation);
        enableVertex(aPositionLocation, aTextureCoordinateLocation);
        draw();
        disableVertex(aPositionLocation, aTextureCoordinateLocation);
        inactive();
    }
}
