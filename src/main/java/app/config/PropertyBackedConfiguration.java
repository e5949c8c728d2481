/*
 * A null from getProperty counts as a missing key. The overloads that take a default then return
 * it; the others return a fixed fallback. Every writing method throws, so each subclass is a
 * read-only view, while subset and getKeys(prefix) work on top of the subclass's own getProperty
 * and getKeys.
 */
package app.config;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.PropertyConverter;
import org.apache.commons.configuration.SubsetConfiguration;

/**
 * This class is a base class for implementations of the {@code Configuration} interface that are backed
 * by arbitrary property getters. It provides default implementations for many convenience getters, delegating
 * to {@link #getProperty(String)}.
 *
 */
public abstract class PropertyBackedConfiguration implements Configuration {

	/**
	 * Conversion errors are not caught. A value that PropertyConverter cannot turn into the type,
	 * such as "abc", surfaces as its ConversionException.
	 */
	@Override
	public BigDecimal getBigDecimal(final String key) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBigDecimal(v) : null);
	}

	@Override
	public BigInteger getBigInteger(final String key) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBigInteger(v) : null);
	}

	@Override
	public boolean getBoolean(final String key) {
		Object v = this.getProperty(key);
		// A missing key reads as false, the same as a stored false, so only containsKey can tell
		// the two cases apart.
		return (v != null ? PropertyConverter.toBoolean(v) : false);
	}

	@Override
	public byte getByte(final String key) {
		Object v = this.getProperty(key);
		// Without a default, a missing numeric key returns the type's MIN_VALUE, which for byte is
		// -128.
		return (v != null ? PropertyConverter.toByte(v) : Byte.MIN_VALUE);
	}

	@Override
	public double getDouble(final String key) {
		Object v = this.getProperty(key);
		// Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not a negative number,
		// so a missing key reads as a tiny positive value.
		return (v != null ? PropertyConverter.toDouble(v) : Double.MIN_VALUE);
	}

	@Override
	public float getFloat(final String key) {
		Object v = this.getProperty(key);
		// Float.MIN_VALUE is likewise positive, about 1.4e-45.
		return (v != null ? PropertyConverter.toFloat(v) : Float.MIN_VALUE);
	}

	@Override
	public int getInt(final String key) {
		Object v = this.getProperty(key);
		// A missing key gives -2147483648, which cannot be told apart from a stored value of that
		// size.
		return (v != null ? PropertyConverter.toInteger(v) : Integer.MIN_VALUE);
	}

	@Override
	public Integer getInteger(final String key, final Integer defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toInteger(v) : defaultValue);
	}

	@Override
	public long getLong(final String key) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toLong(v) : Long.MIN_VALUE);
	}

	@Override
	public short getShort(final String key) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toShort(v) : Short.MIN_VALUE);
	}

	@Override
	public String getString(final String key) {
		Object v = this.getProperty(key);
		// Any stored type becomes text through String.valueOf, so an Integer 5 gives "5".
		return (v != null ? String.valueOf(v) : null);
	}

	@Override
	public BigDecimal getBigDecimal(final String key, final BigDecimal defaultValue) {
		// The default is used only when the value is null. A value that is present but cannot be
		// converted still throws instead of yielding the default.
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBigDecimal(v) : defaultValue);
	}

	@Override
	public BigInteger getBigInteger(final String key, final BigInteger defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBigInteger(v) : defaultValue);
	}

	@Override
	public boolean getBoolean(final String key, final boolean defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBoolean(v) : defaultValue);
	}

	@Override
	public byte getByte(final String key, final byte defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toByte(v) : defaultValue);
	}

	@Override
	public double getDouble(final String key, final double defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toDouble(v) : defaultValue);
	}

	@Override
	public float getFloat(final String key, final float defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toFloat(v) : defaultValue);
	}

	@Override
	public int getInt(final String key, final int defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toInteger(v) : defaultValue);
	}

	@Override
	public long getLong(final String key, final long defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toLong(v) : defaultValue);
	}

	@Override
	public short getShort(final String key, final short defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toShort(v) : defaultValue);
	}

	@Override
	public String getString(final String key, final String defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? String.valueOf(v) : defaultValue);
	}

	@Override
	public Boolean getBoolean(final String key, final Boolean defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toBoolean(v) : defaultValue);
	}

	@Override
	public Byte getByte(final String key, final Byte defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toByte(v) : defaultValue);
	}

	@Override
	public Double getDouble(final String key, final Double defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toDouble(v) : defaultValue);
	}

	@Override
	public Float getFloat(final String key, final Float defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toFloat(v) : defaultValue);
	}

	@Override
	public Long getLong(final String key, final Long defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toLong(v) : defaultValue);
	}

	@Override
	public Short getShort(final String key, final Short defaultValue) {
		Object v = this.getProperty(key);
		return (v != null ? PropertyConverter.toShort(v) : defaultValue);
	}

	/**
	 * The keys of {@link #getKeys()} that are the prefix itself or start with the prefix and a dot;
	 * null when the subclass offers no enumeration.
	 */
	@Override
	public Iterator<String> getKeys(final String prefix) {
		Iterator<String> keys = this.getKeys();
		if (keys == null) {
			return null;
		}
		List<String> matching = new ArrayList<String>();
		while (keys.hasNext()) {
			String key = keys.next();
			// Prefix "net" matches the keys "net" and "net.port" but not "network".
			if (key.equals(prefix) || key.startsWith(prefix + ".")) {
				matching.add(key);
			}
		}
		return matching.iterator();
	}

	@Override
	public Configuration subset(final String prefix) {
		// A read of key k on the returned view is answered by this object under the key prefix.k.
		return new SubsetConfiguration(this, prefix, ".");
	}

	/**
	 * The values come from getters only: this source cannot be written.
	 */
	@Override
	public void addProperty(final String key, final Object value) {
		throw new UnsupportedOperationException("read-only configuration");
	}

	/**
	 * Like addProperty, every other mutator rejects each call.
	 */
	@Override
	public void setProperty(final String key, final Object value) {
		throw new UnsupportedOperationException("read-only configuration");
	}

	@Override
	public void clearProperty(final String key) {
		throw new UnsupportedOperationException("read-only configuration");
	}

	@Override
	public void clear() {
		throw new UnsupportedOperationException("read-only configuration");
	}

	/**
	 * Subclasses return null for an absent key, and each typed getter above relies on that to
	 * choose its fallback.
	 */
	@Override
	public abstract Object getProperty(final String key);

}
