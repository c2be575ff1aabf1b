package domain

/** The app's helper for device questions; the app holds one ([com.lanrivio.nytz.global.GlobalInstance.deviceHelper]). */
class DeviceHelper
