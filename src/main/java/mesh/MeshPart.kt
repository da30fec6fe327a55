package mesh

/** One part of a 360° projection mesh (as media3's Projection.SubMesh). */
class MeshPart(val textureId: Int, val vertices: FloatArray, val textureCoords: FloatArray, val mode: Int)
