package pssh

import java.util.UUID

/** A parsed PSSH box (as media3's PsshAtomUtil.PsshAtom): the DRM system [uuid], box [version] and scheme [data]. */
class PsshInfo(val uuid: UUID, val version: Int, val data: ByteArray)
