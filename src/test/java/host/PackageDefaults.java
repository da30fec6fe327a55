package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.pm.PackageParser;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The test host's package parsing with the default Android's package manager adds: an application that names no
 * process runs in the process named after its package (Robolectric leaves the parsed name empty, so WorkManager took
 * the app for a secondary process and ran none of its work).
 */
@Implements(value = PackageParser.class, isInAndroidSdk = false)
public class PackageDefaults {
    @RealObject
    private PackageParser parser;

    @Implementation
    public PackageParser.Package parsePackage(File packageFile, int flags) throws PackageParser.PackageParserException {
        PackageParser.Package parsed = reflector(Parsing.class, parser).parsePackage(packageFile, flags);
        if (parsed.applicationInfo.processName == null) {
            parsed.applicationInfo.processName = parsed.packageName;
        }
        return parsed;
    }

    @ForType(PackageParser.class)
    interface Parsing {
        @Direct
        PackageParser.Package parsePackage(File packageFile, int flags);
    }
}
