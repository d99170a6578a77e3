/*
 * Holds one vendor record (consent flags, purpose, feature and category lists, cookie and storage
 * disclosures, vendor links) in final fields, and converts it to and from any
 * kotlinx.serialization format. Encoding runs Companion.serializer(), then $serializer.serialize,
 * then writeSelf, which writes the 24 elements by index. Decoding runs $serializer.deserialize,
 * which reads the elements either in order or by key, records each seen index as one bit of an
 * int, and passes that mask to the bit-mask constructor. That constructor rejects input that lacks
 * a required element and fills the seven optional ones with defaults. The descriptor's element
 * order, the bit values, the writer's default checks and the constructor's defaults must therefore
 * stay aligned. Two further constructors build instances directly: one null-checks the required
 * references, the other substitutes defaults for parameters flagged in a mask.
 */
package com.usercentrics.sdk.services.tcf.interfaces;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.tcf.core.model.gvl.DataRetention;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Every field is final and is set only by a constructor. The getters return fields as stored, so a
 * list read back is the same object the caller passed in or the decoder built, and changing it
 * changes this vendor's equals, hashCode and encoded form.
 */
@Serializable
public final class TCFVendor {
    /**
     * Static holder through which callers reach the serializer. It is built with the marker
     * constructor and keeps no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0 whose value may still be null: the decoder must see the key, but an
     * explicit null is accepted and stored, unlike name, policyUrl or the lists.
     */
    public final Boolean consent;
    public final List<IdAndName> features;
    public final List<IdAndName> flexiblePurposes;
    /**
     * Required element 3. The by-key decode path starts it at 0, but if the key never arrives, bit
     * 8 stays clear and the mask constructor throws, so a missing id never silently becomes 0.
     */
    public final int id;
    /**
     * Required like consent (element 4, bit 16) and likewise allowed to be an explicit null.
     */
    public final Boolean legitimateInterestConsent;
    public final List<IdAndName> legitimateInterestPurposes;
    public final String name;
    public final String policyUrl;
    public final List<IdAndName> purposes;
    public final List<TCFVendorRestriction> restrictions;
    public final List<IdAndName> specialFeatures;
    public final List<IdAndName> specialPurposes;
    /**
     * Elements 12 and 13 are required primitives; the by-key path starts them at false, and they
     * count only once their bits 4096 and 8192 are set.
     */
    public final boolean showConsentToggle;
    public final boolean showLegitimateInterestToggle;
    /**
     * Optional element 14 (bit 16384). It is null when absent on decode, and when null it is left
     * out of the output unless the encoder forces defaults.
     */
    public final Double cookieMaxAgeSeconds;
    /**
     * Required primitive element 15 (bit 32768). It sits among the optional elements yet is always
     * written and always checked.
     */
    public final boolean usesNonCookieAccess;
    /**
     * Optional elements 16 and 17 (bits 65536 and 131072) default to null, so on decode an absent
     * key and an explicit null give the same result.
     */
    public final String deviceStorageDisclosureUrl;
    public final ConsentDisclosureObject deviceStorage;
    /**
     * Optional primitive element 18 (bit 262144). It is false when absent, so the writer emits it
     * only when it is true or when defaults are forced.
     */
    public final boolean usesCookies;
    /**
     * Optional element 19 whose absent value is Boolean.FALSE, not null. Null and false are
     * therefore distinct states: null survives a round trip because writeSelf writes it
     * explicitly.
     */
    public final Boolean cookieRefresh;
    /**
     * Same rule as cookieRefresh for element 20 (bit 1048576): absent means Boolean.FALSE, and an
     * explicit null is kept.
     */
    public final Boolean dataSharedOutsideEU;
    /**
     * Optional element 21 (bit 2097152), null when absent.
     */
    public final DataRetention dataRetention;
    /**
     * Elements 22 and 23 are required even though they follow the optional block; bits 4194304 and
     * 8388608 lie inside the required mask.
     */
    public final List<IdAndName> dataCategories;
    public final List<VendorUrl> vendorUrls;

    /**
     * Constructor used by deserialize. 12632063 is 0xC0BFFF, which is bits 0 to 13, 15, 22 and 23:
     * exactly the elements registered with false. For example, input without "name" leaves bit 64
     * (1 << 6) clear, so the masked value differs from 12632063. PluginExceptionsKt.throwMissingFieldException then
     * receives the seen mask, the required mask and the descriptor before any field is assigned.
     */
    public TCFVendor(int seenFields, Boolean consent, List features, List flexiblePurposes,
        int id, Boolean legitimateInterestConsent, List legitimateInterestPurposes, String name, String policyUrl,
        List purposes, List restrictions, List specialFeatures, List specialPurposes, boolean showConsentToggle,
        boolean showLegitimateInterestToggle, Double cookieMaxAgeSeconds, boolean usesNonCookieAccess, String deviceStorageDisclosureUrl,
        ConsentDisclosureObject deviceStorage, boolean usesCookies, Boolean cookieRefresh,
        Boolean dataSharedOutsideEU, DataRetention dataRetention, List dataCategories, List vendorUrls,
        SerializationConstructorMarker serializationConstructorMarker) {
        // Every required field must have been present in the decoded input
        if (12632063 != (seenFields & 12632063)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 12632063, TCFVendor.$serializer.INSTANCE.getDescriptor());
        }

        // Required fields are copied without further checks. The mask test guarantees each one was
        // decoded, though a nullable one such as consent may hold an explicit null.
        this.consent = consent;
        this.features = features;
        this.flexiblePurposes = flexiblePurposes;
        this.id = id;
        this.legitimateInterestConsent = legitimateInterestConsent;
        this.legitimateInterestPurposes = legitimateInterestPurposes;
        this.name = name;
        this.policyUrl = policyUrl;
        this.purposes = purposes;
        this.restrictions = restrictions;
        this.specialFeatures = specialFeatures;
        this.specialPurposes = specialPurposes;
        this.showConsentToggle = showConsentToggle;
        this.showLegitimateInterestToggle = showLegitimateInterestToggle;
        // Each optional element tests its own bit. A set bit means the input carried the key, so
        // the decoded value is kept even when it is null; a clear bit means the default applies.
        // Example: seenFields without 16384 stores null here whatever was passed in.
        if ((seenFields & 16384) == 0) {
            this.cookieMaxAgeSeconds = null;
        } else {
            this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
        }

        // usesNonCookieAccess needs no bit test because bit 32768 is part of the required mask
        // checked above.
        this.usesNonCookieAccess = usesNonCookieAccess;
        if ((seenFields & 65536) == 0) {
            this.deviceStorageDisclosureUrl = null;
        } else {
            this.deviceStorageDisclosureUrl = deviceStorageDisclosureUrl;
        }

        if ((seenFields & 131072) == 0) {
            this.deviceStorage = null;
        } else {
            this.deviceStorage = deviceStorage;
        }

        // The default false here is the value writeSelf treats as skippable for element 18, so a
        // vendor with usesCookies false encodes without the key and decodes back to false.
        if ((seenFields & 262144) == 0) {
            this.usesCookies = false;
        } else {
            this.usesCookies = usesCookies;
        }

        // Absent cookieRefresh becomes Boolean.FALSE through autoboxing. An explicit null in the
        // input sets bit 524288 and is kept as null, so the two inputs decode differently.
        if ((seenFields & 524288) == 0) {
            this.cookieRefresh = false;
        } else {
            this.cookieRefresh = cookieRefresh;
        }

        // Same split as cookieRefresh: a clear bit 1048576 gives Boolean.FALSE, and a set bit
        // keeps whatever was decoded, including null.
        if ((seenFields & 1048576) == 0) {
            this.dataSharedOutsideEU = false;
        } else {
            this.dataSharedOutsideEU = dataSharedOutsideEU;
        }

        if ((seenFields & 2097152) == 0) {
            this.dataRetention = null;
        } else {
            this.dataRetention = dataRetention;
        }

        // Assigned directly because both are required; a null here could only come from a missing
        // key, which the mask check has already rejected.
        this.dataCategories = dataCategories;
        this.vendorUrls = vendorUrls;
    }

    /**
     * Writes the elements in index order 0 to 23. Required elements are always written. Each
     * optional one is written when output.shouldEncodeElementDefault is true for its index or when its value differs from
     * the default, so the defaults here must equal those applied on decode.
     */
    public static final void writeSelf(TCFVendor self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The arguments are checked before any element is written, so a null argument fails
        // without producing partial output.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // One BooleanSerializer is reused for indexes 0, 4, 19 and 20. Each list element gets a
        // fresh ArrayListSerializer around the shared element serializer, matching what
        // childSerializers and deserialize use for the same index.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The nullable encode call lets the required but nullable consent be written as an
        // explicit null instead of being dropped.
        output.encodeNullableSerializableElement(serialDesc, 0, booleanSerializer, self.consent);
        IdAndName.$serializer idAndNameSerializer = IdAndName.$serializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(idAndNameSerializer), self.features);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(idAndNameSerializer), self.flexiblePurposes);
        output.encodeIntElement(serialDesc, 3, self.id);
        output.encodeNullableSerializableElement(serialDesc, 4, booleanSerializer, self.legitimateInterestConsent);
        output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer(idAndNameSerializer), self.legitimateInterestPurposes);
        // Required strings are written with encodeStringElement, which takes no null; the public
        // constructor's null checks keep name and policyUrl non-null.
        output.encodeStringElement(serialDesc, 6, self.name);
        output.encodeStringElement(serialDesc, 7, self.policyUrl);
        output.encodeSerializableElement(serialDesc, 8, new ArrayListSerializer(idAndNameSerializer), self.purposes);
        output.encodeSerializableElement(serialDesc, 9, new ArrayListSerializer(TCFVendorRestriction.$serializer.INSTANCE), self.restrictions);
        output.encodeSerializableElement(serialDesc, 10, new ArrayListSerializer(idAndNameSerializer), self.specialFeatures);
        output.encodeSerializableElement(serialDesc, 11, new ArrayListSerializer(idAndNameSerializer), self.specialPurposes);
        output.encodeBooleanElement(serialDesc, 12, self.showConsentToggle);
        output.encodeBooleanElement(serialDesc, 13, self.showLegitimateInterestToggle);
        // shouldEncode is assigned on both branches. The test is the negation of "forced or
        // non-null", so a null cookieMaxAgeSeconds is skipped only when the encoder does not ask
        // for defaults.
        boolean shouldEncode;
        if (!output.shouldEncodeElementDefault(serialDesc, 14) && self.cookieMaxAgeSeconds == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 14, DoubleSerializer.INSTANCE, self.cookieMaxAgeSeconds);
        }

        // Element 15 has no default check because it is required and must appear for decode to
        // succeed.
        output.encodeBooleanElement(serialDesc, 15, self.usesNonCookieAccess);
        // Same test as for element 14. A non-null deviceStorageDisclosureUrl is always written,
        // and a null one only when defaults are forced.
        if (!output.shouldEncodeElementDefault(serialDesc, 16) && self.deviceStorageDisclosureUrl == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.deviceStorageDisclosureUrl);
        }

        // The test is written inline here, with the same meaning as the shouldEncode form above:
        // write when forced or when the value differs from the null default.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.deviceStorage != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, ConsentDisclosureObject.$serializer.INSTANCE, self.deviceStorage);
        }

        // Only true is written by encoders that skip defaults, because false equals the default
        // that the mask constructor applies when the key is missing.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.usesCookies) {
            output.encodeBooleanElement(serialDesc, 18, self.usesCookies);
        }

        // Intrinsics.areEqual accepts null. With cookieRefresh null, areEqual(null, FALSE) is
        // false, the negation is true, and null is written. With Boolean.FALSE nothing is written,
        // and decode restores FALSE from the clear bit.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.cookieRefresh, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 19, booleanSerializer, self.cookieRefresh);
        }

        // Mirrors the cookieRefresh rule for index 20, so an explicit null is preserved and only
        // Boolean.FALSE may be omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(self.dataSharedOutsideEU, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 20, booleanSerializer, self.dataSharedOutsideEU);
        }

        // Written when forced or non-null; a null dataRetention is omitted and decodes back to
        // null.
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.dataRetention != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, DataRetention.$serializer.INSTANCE, self.dataRetention);
        }

        // The last two elements are required and written unconditionally, after the optional block
        // because their indexes are 22 and 23.
        output.encodeSerializableElement(serialDesc, 22, new ArrayListSerializer(idAndNameSerializer), self.dataCategories);
        output.encodeSerializableElement(serialDesc, 23, new ArrayListSerializer(VendorUrl.$serializer.INSTANCE), self.vendorUrls);
    }

    /**
     * The lists, name and policyUrl are each passed to Intrinsics.checkNotNullParameter with their names. consent,
     * legitimateInterestConsent and the optional fields may be null. Lists are stored as given, so
     * the vendor shares them with the caller.
     */
    public TCFVendor(Boolean consent, List<IdAndName> features, List<IdAndName> flexiblePurposes, int id, Boolean legitimateInterestConsent,
        List<IdAndName> legitimateInterestPurposes, String name, String policyUrl, List<IdAndName> purposes, List<TCFVendorRestriction> restrictions,
        List<IdAndName> specialFeatures, List<IdAndName> specialPurposes, boolean showConsentToggle, boolean showLegitimateInterestToggle, Double cookieMaxAgeSeconds,
        boolean usesNonCookieAccess, String deviceStorageDisclosureUrl, ConsentDisclosureObject deviceStorage, boolean usesCookies,
        Boolean cookieRefresh, Boolean dataSharedOutsideEU, DataRetention dataRetention, List<IdAndName> dataCategories, List<VendorUrl> vendorUrls) {
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(flexiblePurposes, "flexiblePurposes");
        Intrinsics.checkNotNullParameter(legitimateInterestPurposes, "legitimateInterestPurposes");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(policyUrl, "policyUrl");
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        Intrinsics.checkNotNullParameter(specialFeatures, "specialFeatures");
        Intrinsics.checkNotNullParameter(specialPurposes, "specialPurposes");
        Intrinsics.checkNotNullParameter(dataCategories, "dataCategories");
        Intrinsics.checkNotNullParameter(vendorUrls, "vendorUrls");
        // Optional fields are stored exactly as passed, with no defaults substituted; a null
        // cookieRefresh given here stays null, whereas an absent key on decode would give FALSE.
        this.consent = consent;
        this.features = features;
        this.flexiblePurposes = flexiblePurposes;
        this.id = id;
        this.legitimateInterestConsent = legitimateInterestConsent;
        this.legitimateInterestPurposes = legitimateInterestPurposes;
        this.name = name;
        this.policyUrl = policyUrl;
        this.purposes = purposes;
        this.restrictions = restrictions;
        this.specialFeatures = specialFeatures;
        this.specialPurposes = specialPurposes;
        this.showConsentToggle = showConsentToggle;
        this.showLegitimateInterestToggle = showLegitimateInterestToggle;
        this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
        this.usesNonCookieAccess = usesNonCookieAccess;
        this.deviceStorageDisclosureUrl = deviceStorageDisclosureUrl;
        this.deviceStorage = deviceStorage;
        this.usesCookies = usesCookies;
        this.cookieRefresh = cookieRefresh;
        this.dataSharedOutsideEU = dataSharedOutsideEU;
        this.dataRetention = dataRetention;
        this.dataCategories = dataCategories;
        this.vendorUrls = vendorUrls;
    }

    // Replaces the parameters flagged in defaultsMask with their default values
    public TCFVendor(Boolean consent, List features, List flexiblePurposes, int id, Boolean legitimateInterestConsent,
        List legitimateInterestPurposes, String name, String policyUrl, List purposes, List restrictions,
        List specialFeatures, List specialPurposes, boolean showConsentToggle, boolean showLegitimateInterestToggle, Double cookieMaxAgeSeconds,
        boolean usesNonCookieAccess, String deviceStorageDisclosureUrl, ConsentDisclosureObject deviceStorage, boolean usesCookies,
        Boolean cookieRefresh, Boolean dataSharedOutsideEU, DataRetention dataRetention, List dataCategories, List vendorUrls,
        int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits equal the seenFields bits of the same element: index 14 is 0x4000, and indexes
        // 16 to 21 are 0x10000 to 0x200000. The defaults equal those the decode path applies.
        // Example: defaultsMask 0x80000 replaces cookieRefresh with Boolean.FALSE and passes every
        // other argument through. The delegated call still runs the checked constructor's null
        // checks, so required references must be non-null.
        this(consent, features, flexiblePurposes, id, legitimateInterestConsent, legitimateInterestPurposes, name, policyUrl,
            purposes, restrictions, specialFeatures, specialPurposes, showConsentToggle, showLegitimateInterestToggle,
            (defaultsMask & 0x4000) != 0 ? null : cookieMaxAgeSeconds, usesNonCookieAccess,
            (0x10000 & defaultsMask) != 0 ? null : deviceStorageDisclosureUrl,
            (0x20000 & defaultsMask) != 0 ? null : deviceStorage,
            (0x40000 & defaultsMask) != 0 ? false : usesCookies,
            (0x80000 & defaultsMask) != 0 ? Boolean.FALSE : cookieRefresh,
            (0x100000 & defaultsMask) != 0 ? Boolean.FALSE : dataSharedOutsideEU,
            (defaultsMask & 0x200000) != 0 ? null : dataRetention, dataCategories, vendorUrls);
    }

    /**
     * Getters return fields directly, with no copying or defaulting, so a null optional field
     * reads back as null.
     */
    public final Boolean getConsent() {
        return this.consent;
    }

    public final Double getCookieMaxAgeSeconds() {
        return this.cookieMaxAgeSeconds;
    }

    public final Boolean getCookieRefresh() {
        return this.cookieRefresh;
    }

    /**
     * Returns the stored list itself; changes made through it are visible to this vendor,
     * including its equals, hashCode and serialized form.
     */
    public final List<IdAndName> getDataCategories() {
        return this.dataCategories;
    }

    public final DataRetention getDataRetention() {
        return this.dataRetention;
    }

    /**
     * Compares all 24 fields in declaration order and stops at the first difference. References go
     * through Intrinsics.areEqual, which treats two nulls as equal, and lists use List.equals, so
     * element order and element equality both matter.
     */
    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns true without reading any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof TCFVendor)) {
            return false;
        } else {
            TCFVendor vendor = (TCFVendor) other;
            if (!Intrinsics.areEqual(this.consent, vendor.consent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.features, vendor.features)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flexiblePurposes, vendor.flexiblePurposes)) {
                return false;
            } else if (this.id != vendor.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.legitimateInterestConsent, vendor.legitimateInterestConsent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legitimateInterestPurposes, vendor.legitimateInterestPurposes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, vendor.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.policyUrl, vendor.policyUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purposes, vendor.purposes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.restrictions, vendor.restrictions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialFeatures, vendor.specialFeatures)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialPurposes, vendor.specialPurposes)) {
                return false;
            } else if (this.showConsentToggle != vendor.showConsentToggle) {
                return false;
            } else if (this.showLegitimateInterestToggle != vendor.showLegitimateInterestToggle) {
                return false;
            } else if (!Intrinsics.areEqual(this.cookieMaxAgeSeconds, vendor.cookieMaxAgeSeconds)) {
                return false;
            } else if (this.usesNonCookieAccess != vendor.usesNonCookieAccess) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceStorageDisclosureUrl, vendor.deviceStorageDisclosureUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceStorage, vendor.deviceStorage)) {
                return false;
            } else if (this.usesCookies != vendor.usesCookies) {
                return false;
            } else if (!Intrinsics.areEqual(this.cookieRefresh, vendor.cookieRefresh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataSharedOutsideEU, vendor.dataSharedOutsideEU)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataRetention, vendor.dataRetention)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataCategories, vendor.dataCategories)) {
                return false;
            } else {
                // The last field decides the result directly, so reaching here means all earlier
                // fields matched.
                return Intrinsics.areEqual(this.vendorUrls, vendor.vendorUrls);
            }
        }
    }

    public final Boolean getDataSharedOutsideEU() {
        return this.dataSharedOutsideEU;
    }

    public final ConsentDisclosureObject getDeviceStorage() {
        return this.deviceStorage;
    }

    public final String getDeviceStorageDisclosureUrl() {
        return this.deviceStorageDisclosureUrl;
    }

    /**
     * Folds every field with multiplier 31 in the same order as equals, using 0 for null and 1 or
     * 0 for booleans, so vendors that are equal hash alike. Overflow wraps in int arithmetic and
     * does not break that rule.
     */
    @Override
    public int hashCode() {
        Boolean consent = this.consent;
        // Example: consent null, features hashing to h1, flexiblePurposes to h2 and id 5 gives
        // ((0*31 + h1)*31 + h2)*31 + 5, then times 31 before the next term is added.
        int result = ((((consent == null ? 0 : consent.hashCode()) * 31 + this.features.hashCode()) * 31
                + this.flexiblePurposes.hashCode()) * 31 + this.id) * 31;
        Boolean legitimateInterestConsent = this.legitimateInterestConsent;
        // Required references are hashed without null checks; only the fields typed as possibly
        // null get the null-to-0 guard.
        result = ((((((((result + (legitimateInterestConsent == null ? 0 : legitimateInterestConsent.hashCode())) * 31
                + this.legitimateInterestPurposes.hashCode()) * 31 + this.name.hashCode()) * 31 + this.policyUrl.hashCode()) * 31
                + this.purposes.hashCode()) * 31 + this.restrictions.hashCode()) * 31 + this.specialFeatures.hashCode()) * 31
                + this.specialPurposes.hashCode()) * 31;
        result = (result + (this.showConsentToggle ? 1 : 0)) * 31;
        result = (result + (this.showLegitimateInterestToggle ? 1 : 0)) * 31;
        Double cookieMaxAgeSeconds = this.cookieMaxAgeSeconds;
        result = (result + (cookieMaxAgeSeconds == null ? 0 : cookieMaxAgeSeconds.hashCode())) * 31;
        result = (result + (this.usesNonCookieAccess ? 1 : 0)) * 31;
        String deviceStorageDisclosureUrl = this.deviceStorageDisclosureUrl;
        result = (result + (deviceStorageDisclosureUrl == null ? 0 : deviceStorageDisclosureUrl.hashCode())) * 31;
        ConsentDisclosureObject deviceStorage = this.deviceStorage;
        result = (result + (deviceStorage == null ? 0 : deviceStorage.hashCode())) * 31;
        result = (result + (this.usesCookies ? 1 : 0)) * 31;
        Boolean cookieRefresh = this.cookieRefresh;
        result = (result + (cookieRefresh == null ? 0 : cookieRefresh.hashCode())) * 31;
        Boolean dataSharedOutsideEU = this.dataSharedOutsideEU;
        result = (result + (dataSharedOutsideEU == null ? 0 : dataSharedOutsideEU.hashCode())) * 31;
        DataRetention dataRetention = this.dataRetention;
        // The final step adds the last term without multiplying again, so vendorUrls contributes
        // its hash once.
        return ((result + (dataRetention == null ? 0 : dataRetention.hashCode())) * 31 + this.dataCategories.hashCode()) * 31
                + this.vendorUrls.hashCode();
    }

    public final List<IdAndName> getFeatures() {
        return this.features;
    }

    public final int getId() {
        return this.id;
    }

    public final Boolean getLegitimateInterestConsent() {
        return this.legitimateInterestConsent;
    }

    public final List<IdAndName> getLegitimateInterestPurposes() {
        return this.legitimateInterestPurposes;
    }

    public final String getName() {
        return this.name;
    }

    public final List<IdAndName> getPurposes() {
        return this.purposes;
    }

    public final boolean getShowConsentToggle() {
        return this.showConsentToggle;
    }

    public final boolean getShowLegitimateInterestToggle() {
        return this.showLegitimateInterestToggle;
    }

    public final List<IdAndName> getSpecialFeatures() {
        return this.specialFeatures;
    }

    public final List<IdAndName> getSpecialPurposes() {
        return this.specialPurposes;
    }

    public final boolean getUsesCookies() {
        return this.usesCookies;
    }

    public final boolean getUsesNonCookieAccess() {
        return this.usesNonCookieAccess;
    }

    /**
     * Reads each field into a local, then appends "name=value" pairs in declaration order.
     * StringBuilder.append prints null fields as "null", and lists and nested objects print
     * through their own toString.
     */
    @Override
    public String toString() {
        Boolean consent = this.consent;
        List features = this.features;
        List flexiblePurposes = this.flexiblePurposes;
        int id = this.id;
        Boolean legitimateInterestConsent = this.legitimateInterestConsent;
        List legitimateInterestPurposes = this.legitimateInterestPurposes;
        String name = this.name;
        String policyUrl = this.policyUrl;
        List purposes = this.purposes;
        List restrictions = this.restrictions;
        List specialFeatures = this.specialFeatures;
        List specialPurposes = this.specialPurposes;
        boolean showConsentToggle = this.showConsentToggle;
        boolean showLegitimateInterestToggle = this.showLegitimateInterestToggle;
        Double cookieMaxAgeSeconds = this.cookieMaxAgeSeconds;
        boolean usesNonCookieAccess = this.usesNonCookieAccess;
        String deviceStorageDisclosureUrl = this.deviceStorageDisclosureUrl;
        ConsentDisclosureObject deviceStorage = this.deviceStorage;
        boolean usesCookies = this.usesCookies;
        Boolean cookieRefresh = this.cookieRefresh;
        Boolean dataSharedOutsideEU = this.dataSharedOutsideEU;
        DataRetention dataRetention = this.dataRetention;
        List dataCategories = this.dataCategories;
        List vendorUrls = this.vendorUrls;
        StringBuilder builder = new StringBuilder();
        builder.append("TCFVendor(consent=");
        builder.append(consent);
        builder.append(", features=");
        builder.append(features);
        builder.append(", flexiblePurposes=");
        builder.append(flexiblePurposes);
        builder.append(", id=");
        builder.append(id);
        builder.append(", legitimateInterestConsent=");
        builder.append(legitimateInterestConsent);
        builder.append(", legitimateInterestPurposes=");
        builder.append(legitimateInterestPurposes);
        builder.append(", name=");
        builder.append(name);
        builder.append(", policyUrl=");
        builder.append(policyUrl);
        builder.append(", purposes=");
        builder.append(purposes);
        builder.append(", restrictions=");
        builder.append(restrictions);
        builder.append(", specialFeatures=");
        builder.append(specialFeatures);
        builder.append(", specialPurposes=");
        builder.append(specialPurposes);
        builder.append(", showConsentToggle=");
        builder.append(showConsentToggle);
        builder.append(", showLegitimateInterestToggle=");
        builder.append(showLegitimateInterestToggle);
        builder.append(", cookieMaxAgeSeconds=");
        builder.append(cookieMaxAgeSeconds);
        builder.append(", usesNonCookieAccess=");
        builder.append(usesNonCookieAccess);
        builder.append(", deviceStorageDisclosureUrl=");
        builder.append(deviceStorageDisclosureUrl);
        builder.append(", deviceStorage=");
        builder.append(deviceStorage);
        builder.append(", usesCookies=");
        builder.append(usesCookies);
        builder.append(", cookieRefresh=");
        builder.append(cookieRefresh);
        builder.append(", dataSharedOutsideEU=");
        builder.append(dataSharedOutsideEU);
        builder.append(", dataRetention=");
        builder.append(dataRetention);
        builder.append(", dataCategories=");
        builder.append(dataCategories);
        builder.append(", vendorUrls=");
        builder.append(vendorUrls);
        builder.append(")");
        return builder.toString();
    }

    public final List<VendorUrl> getVendorUrls() {
        return this.vendorUrls;
    }

    /**
     * Singleton serializer. The static block creates INSTANCE and then the descriptor, passing
     * INSTANCE to the descriptor, so both exist before any serialize or deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer<TCFVendor> {
        public static final TCFVendor.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            TCFVendor.$serializer instance = new TCFVendor.$serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name and the element count is 24.
            // addElement calls take indexes 0 to 23 in call order, and every index in writeSelf,
            // childSerializers and deserialize relies on that order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.tcf.interfaces.TCFVendor", instance, 24);
            // The second argument marks an element optional. The seven true entries, at indexes 14
            // and 16 to 21, are exactly the bits left out of 12632063 and the ones the mask
            // constructor fills with defaults.
            generatedDescriptor.addElement("consent", false);
            generatedDescriptor.addElement("features", false);
            generatedDescriptor.addElement("flexiblePurposes", false);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("legitimateInterestConsent", false);
            generatedDescriptor.addElement("legitimateInterestPurposes", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("policyUrl", false);
            generatedDescriptor.addElement("purposes", false);
            generatedDescriptor.addElement("restrictions", false);
            generatedDescriptor.addElement("specialFeatures", false);
            generatedDescriptor.addElement("specialPurposes", false);
            generatedDescriptor.addElement("showConsentToggle", false);
            generatedDescriptor.addElement("showLegitimateInterestToggle", false);
            generatedDescriptor.addElement("cookieMaxAgeSeconds", true);
            generatedDescriptor.addElement("usesNonCookieAccess", false);
            generatedDescriptor.addElement("deviceStorageDisclosureUrl", true);
            generatedDescriptor.addElement("deviceStorage", true);
            generatedDescriptor.addElement("usesCookies", true);
            generatedDescriptor.addElement("cookieRefresh", true);
            generatedDescriptor.addElement("dataSharedOutsideEU", true);
            generatedDescriptor.addElement("dataRetention", true);
            generatedDescriptor.addElement("dataCategories", false);
            generatedDescriptor.addElement("vendorUrls", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order. The slots wrapped in
            // BuiltinSerializersKt.getNullable are exactly the fields of nullable type. Swapping two slots
            // would decode one element with another's serializer.
            KSerializer<?>[] serializers = new KSerializer[24];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(booleanSerializer);
            IdAndName.$serializer idAndNameSerializer = IdAndName.$serializer.INSTANCE;
            serializers[1] = new ArrayListSerializer(idAndNameSerializer);
            serializers[2] = new ArrayListSerializer(idAndNameSerializer);
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[5] = new ArrayListSerializer(idAndNameSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = new ArrayListSerializer(idAndNameSerializer);
            serializers[9] = new ArrayListSerializer(TCFVendorRestriction.$serializer.INSTANCE);
            serializers[10] = new ArrayListSerializer(idAndNameSerializer);
            serializers[11] = new ArrayListSerializer(idAndNameSerializer);
            serializers[12] = booleanSerializer;
            serializers[13] = booleanSerializer;
            serializers[14] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[15] = booleanSerializer;
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(ConsentDisclosureObject.$serializer.INSTANCE);
            serializers[18] = booleanSerializer;
            serializers[19] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[20] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[21] = BuiltinSerializersKt.getNullable(DataRetention.$serializer.INSTANCE);
            serializers[22] = new ArrayListSerializer(idAndNameSerializer);
            serializers[23] = new ArrayListSerializer(VendorUrl.$serializer.INSTANCE);
            return serializers;
        }

        /**
         * Opens the structure, reads every element into untyped locals, closes the structure, and
         * only then builds the vendor through the mask constructor. The required-field check
         * therefore runs after all input has been consumed.
         */
        @Override
        public TCFVendor deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object consent;
            Object features;
            Object flexiblePurposes;
            int id;
            Object legitimateInterestConsent;
            Object legitimateInterestPurposes;
            String name;
            String policyUrl;
            Object purposes;
            Object restrictions;
            Object specialFeatures;
            Object specialPurposes;
            boolean showConsentToggle;
            boolean showLegitimateInterestToggle;
            Object cookieMaxAgeSeconds;
            boolean usesNonCookieAccess;
            Object deviceStorageDisclosureUrl;
            Object deviceStorage;
            boolean usesCookies;
            Object cookieRefresh;
            Object dataSharedOutsideEU;
            Object dataRetention;
            Object dataCategories;
            Object vendorUrls;
            int seenFields;
            // decodeSequentially is asked once. A decoder that answers true promises all 24
            // elements in index order, so no decodeElementIndex calls are made and no element can
            // be missing.
            if (input.decodeSequentially()) {
                // All elements are stored in order, so they can be read one after another
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // A null previous value is passed because each element is read exactly once on
                // this path.
                consent = input.decodeNullableSerializableElement(descriptor, 0, booleanSerializer, null);
                IdAndName.$serializer idAndNameSerializer = IdAndName.$serializer.INSTANCE;
                features = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(idAndNameSerializer), null);
                flexiblePurposes = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(idAndNameSerializer), null);
                id = input.decodeIntElement(descriptor, 3);
                legitimateInterestConsent = input.decodeNullableSerializableElement(descriptor, 4, booleanSerializer, null);
                legitimateInterestPurposes = input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(idAndNameSerializer), null);
                name = input.decodeStringElement(descriptor, 6);
                policyUrl = input.decodeStringElement(descriptor, 7);
                purposes = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer(idAndNameSerializer), null);
                restrictions = input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(TCFVendorRestriction.$serializer.INSTANCE), null);
                specialFeatures = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer(idAndNameSerializer), null);
                specialPurposes = input.decodeSerializableElement(descriptor, 11, new ArrayListSerializer(idAndNameSerializer), null);
                showConsentToggle = input.decodeBooleanElement(descriptor, 12);
                showLegitimateInterestToggle = input.decodeBooleanElement(descriptor, 13);
                cookieMaxAgeSeconds = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, null);
                usesNonCookieAccess = input.decodeBooleanElement(descriptor, 15);
                deviceStorageDisclosureUrl = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, null);
                deviceStorage = input.decodeNullableSerializableElement(descriptor, 17, ConsentDisclosureObject.$serializer.INSTANCE, null);
                usesCookies = input.decodeBooleanElement(descriptor, 18);
                cookieRefresh = input.decodeNullableSerializableElement(descriptor, 19, booleanSerializer, null);
                dataSharedOutsideEU = input.decodeNullableSerializableElement(descriptor, 20, booleanSerializer, null);
                dataRetention = input.decodeNullableSerializableElement(descriptor, 21, DataRetention.$serializer.INSTANCE, null);
                dataCategories = input.decodeSerializableElement(descriptor, 22, new ArrayListSerializer(idAndNameSerializer), null);
                vendorUrls = input.decodeSerializableElement(descriptor, 23, new ArrayListSerializer(VendorUrl.$serializer.INSTANCE), null);
                // All 24 bits set (16777215 = 2^24 - 1) mark every element as seen, so the
                // constructor keeps each decoded value, including nulls, and applies no defaults.
                seenFields = 16777215;
            } else {
                // Starting values for elements the input may omit. For a required element the
                // value is never used, because the mask check throws first. For an optional one
                // the constructor substitutes its default, so even the null starting values for
                // cookieRefresh and dataSharedOutsideEU become FALSE.
                consent = null;
                features = null;
                flexiblePurposes = null;
                id = 0;
                legitimateInterestConsent = null;
                legitimateInterestPurposes = null;
                name = null;
                policyUrl = null;
                purposes = null;
                restrictions = null;
                specialFeatures = null;
                specialPurposes = null;
                showConsentToggle = false;
                showLegitimateInterestToggle = false;
                cookieMaxAgeSeconds = null;
                usesNonCookieAccess = false;
                deviceStorageDisclosureUrl = null;
                deviceStorage = null;
                usesCookies = false;
                cookieRefresh = null;
                dataSharedOutsideEU = null;
                dataRetention = null;
                dataCategories = null;
                vendorUrls = null;
                seenFields = 0;
                boolean reading = true;

                while (reading) {
                    // decodeElementIndex yields the index of the next element the input holds, in
                    // any order, or -1 when the structure ends. Any value outside -1 to 23 reaches
                    // default and throws UnknownFieldException with that index.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passing the current value as the previous one lets a repeated key be
                            // merged or overwritten as the format decides. Setting the bit again
                            // changes nothing, so a duplicate key never counts twice.
                            consent = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, consent);
                            seenFields |= 1;
                            break;
                        case 1:
                            features = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), features);
                            seenFields |= 2;
                            break;
                        case 2:
                            flexiblePurposes = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), flexiblePurposes);
                            seenFields |= 4;
                            break;
                        case 3:
                            id = input.decodeIntElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            legitimateInterestConsent = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, legitimateInterestConsent);
                            seenFields |= 16;
                            break;
                        case 5:
                            legitimateInterestPurposes = input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), legitimateInterestPurposes);
                            seenFields |= 32;
                            break;
                        case 6:
                            // Primitive and string reads take no previous value, so a repeated key
                            // simply overwrites the earlier value.
                            name = input.decodeStringElement(descriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            policyUrl = input.decodeStringElement(descriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            purposes = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), purposes);
                            seenFields |= 256;
                            break;
                        case 9:
                            restrictions = input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(TCFVendorRestriction.$serializer.INSTANCE), restrictions);
                            seenFields |= 512;
                            break;
                        case 10:
                            specialFeatures = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), specialFeatures);
                            seenFields |= 1024;
                            break;
                        case 11:
                            specialPurposes = input.decodeSerializableElement(descriptor, 11, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), specialPurposes);
                            seenFields |= 2048;
                            break;
                        case 12:
                            showConsentToggle = input.decodeBooleanElement(descriptor, 12);
                            seenFields |= 4096;
                            break;
                        case 13:
                            showLegitimateInterestToggle = input.decodeBooleanElement(descriptor, 13);
                            seenFields |= 8192;
                            break;
                        case 14:
                            cookieMaxAgeSeconds = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, cookieMaxAgeSeconds);
                            seenFields |= 16384;
                            break;
                        case 15:
                            usesNonCookieAccess = input.decodeBooleanElement(descriptor, 15);
                            seenFields |= 32768;
                            break;
                        case 16:
                            deviceStorageDisclosureUrl = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, deviceStorageDisclosureUrl);
                            seenFields |= 65536;
                            break;
                        case 17:
                            deviceStorage = input.decodeNullableSerializableElement(descriptor, 17, ConsentDisclosureObject.$serializer.INSTANCE, deviceStorage);
                            seenFields |= 131072;
                            break;
                        case 18:
                            usesCookies = input.decodeBooleanElement(descriptor, 18);
                            seenFields |= 262144;
                            break;
                        case 19:
                            cookieRefresh = input.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, cookieRefresh);
                            seenFields |= 524288;
                            break;
                        case 20:
                            dataSharedOutsideEU = input.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, dataSharedOutsideEU);
                            seenFields |= 1048576;
                            break;
                        case 21:
                            dataRetention = input.decodeNullableSerializableElement(descriptor, 21, DataRetention.$serializer.INSTANCE, dataRetention);
                            seenFields |= 2097152;
                            break;
                        case 22:
                            dataCategories = input.decodeSerializableElement(descriptor, 22, new ArrayListSerializer(IdAndName.$serializer.INSTANCE), dataCategories);
                            seenFields |= 4194304;
                            break;
                        case 23:
                            vendorUrls = input.decodeSerializableElement(descriptor, 23, new ArrayListSerializer(VendorUrl.$serializer.INSTANCE), vendorUrls);
                            seenFields |= 8388608;
                            break;
                        default:
                            // Thrown from inside the loop, so endStructure is not reached for this
                            // input and no vendor is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure that beginStructure opened with the same descriptor, after the
            // last element is read and before the vendor is built.
            input.endStructure(descriptor);
            // The casts restore static types; the list element types follow from the
            // ArrayListSerializer used for each index. The trailing null fills the
            // SerializationConstructorMarker slot, which only selects this constructor.
            return new TCFVendor(seenFields, (Boolean) consent, (List) features, (List) flexiblePurposes, id,
                    (Boolean) legitimateInterestConsent, (List) legitimateInterestPurposes, name, policyUrl, (List) purposes,
                    (List) restrictions, (List) specialFeatures, (List) specialPurposes, showConsentToggle,
                    showLegitimateInterestToggle, (Double) cookieMaxAgeSeconds, usesNonCookieAccess,
                    (String) deviceStorageDisclosureUrl, (ConsentDisclosureObject) deviceStorage, usesCookies,
                    (Boolean) cookieRefresh, (Boolean) dataSharedOutsideEU, (DataRetention) dataRetention,
                    (List) dataCategories, (List) vendorUrls, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure with one descriptor, so the
         * format opens and closes one object around the 24 elements. Value checks happen before
         * the structure is opened.
         */
        @Override
        public void serialize(Encoder encoder, TCFVendor value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            TCFVendor.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns the single descriptor built in the static block; serialize and deserialize both
         * fetch it through here.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Delegates to the interface's default, since TCFVendor has no type parameters to supply
         * serializers for.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter only separates this signature from the no-argument one; it is
         * ignored, and the call delegates to that constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer.INSTANCE, the entry point for encoding or decoding a
         * TCFVendor with any kotlinx.serialization format.
         */
        public final KSerializer<TCFVendor> serializer() {
            return TCFVendor.$serializer.INSTANCE;
        }
    }
}
