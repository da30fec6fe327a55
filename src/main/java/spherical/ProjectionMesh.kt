package spherical

import mesh.MeshPart

/** A 360° projection mesh made of parts (as media3's Projection.Mesh). */
class ProjectionMesh(val parts: Array<MeshPart?>)
