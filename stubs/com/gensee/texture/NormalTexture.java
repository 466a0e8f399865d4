package com.gensee.texture;

/**
 * Stand-in for the live-class provider's textured quad (a GPU device): keeps its input texture and
 * the quad's texture and position coordinates; drawing has no GPU to reach.
 */
public class NormalTexture {

    public String name;
    public int[] textureId;
    private final float[] texCoordinate = new float[8];
    private final float[] position = new float[8];

    public NormalTexture(int[] textureId) {
        this.textureId = textureId;
    }

    public void updateLocation(float[] texCoordinate, float[] position) {
        System.arraycopy(texCoordinate, 0, this.texCoordinate, 0, 8);
        System.arraycopy(position, 0, this.position, 0, 8);
    }

    public void draw(float[] mtx) {
    }
}
