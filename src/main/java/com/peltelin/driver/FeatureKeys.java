/*
 * Names the string keys used to look up feature switches and configurable texts, adding them to
 * those inherited from BaseConfigKeys. As interface fields they are implicitly public static
 * final, so any implementing class or direct reference sees the same constants.
 */
package com.peltelin.driver;

/**
 * 开关与配置key
 */
public interface FeatureKeys extends BaseConfigKeys {
    /**
     * Values mix casing styles, such as Data_Text_simple beside driver_upload_url_check_toggle,
     * and are kept exactly as written.
     */
    String dataTextSimpleKey = "Data_Text_simple";
    String noPermissionAlertTextKey = "nopermission_alertText";
    String audioUploadServiceKey = "driver_android_audio_upload_service";
    String uploadUrlCheckToggleKey = "driver_upload_url_check_toggle";
    String savePowerModeEntryKey = "time_of_entry_save_power_mode";
    String noSdcardPermissionAlertKey = "no_write_sdcard_permission_alertText";
    String gsQualificationTextKey = "GS_Qualification_Text_simple";
    String recoveryTravelKey = "driver_recovery_travel";
    String basemapQualificationKey = "Map_basemap_GS_Qualification";
    /**
     * 是否开启悬浮窗
     */
    String floatViewToggleKey = "driver_float_view_toggle";
    String checkLocationPermissionToggleKey = "driver_check_location_permission_toggle";
    String microphoneNoPermissionToggleKey = "driver_microphone_nopermission_alertText_toggle";
    String startTargetActivityKey = "driver_start_target_activity";

    /**
     * 入口url
     */
    String h5EntranceUrlKey = "h5_entrance_url";
    String orderServingFinishKey = "driver_order_serving_finish";

    String driverEntranceActivityKey = "driver_entrance_activity";
}
