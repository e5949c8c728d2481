/*
 * Immutable value for one permission request result: the permission name, whether it was granted,
 * and whether a rationale should be shown. equals and hashCode both use all three fields, so two
 * results for the same name differ when either flag differs. The name must be non-null, or both
 * methods throw.
 */
package permission;

public class Permission {

	public final String name;

	public final boolean granted;

	public final boolean shouldShowRequestPermissionRationale;

	public Permission(String name, boolean granted,
			boolean shouldShowRequestPermissionRationale) {
		this.name = name;
		this.granted = granted;
		this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		Permission that = (Permission) o;
		if (granted != that.granted)
			return false;
		if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
			return false;
		return name.equals(that.name);
	}

	@Override
	public String toString() {
		return "Permission{" + "name='" + name + '\'' + ", granted="
				+ granted + ", shouldShowRequestPermissionRationale="
				+ shouldShowRequestPermissionRationale + '}';
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + (granted ? 1 : 0);
		result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
		return result;
	}

}
