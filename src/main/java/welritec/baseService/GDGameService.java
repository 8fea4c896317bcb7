/*
 * Forwards game messages and Android application and activity lifecycle events, through
 * reflection, to an optional third-platform class and to a configured list of component classes.
 * initSdkClient runs once: it checks whether the third-platform class can be loaded, then reads
 * channel.properties, GoodParam.properties and ThirdComponents.properties from the assets into
 * GDAppInfo statics and the component list. Every forwarding method is gated on that state, so
 * initSdkClient must run first; application_OnCreate, activity_onCreate and gameSendMsgToSDKBy
 * call it themselves. CallReflection keeps one shared instance per class name and picks the target
 * method by the runtime class of the single argument. Lifecycle calls reach the third-platform
 * class first and then each component in list order.
 */
package welritec.baseService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDDES;
import welritec.base.tool.GDTool;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class GDGameService {
	private static final String THIRD_PLAT_CALSS_NAME = "welritec.service.ThirdPlat.ThirdPlatService";//SDK基类中的反射类名字
	/**
	 * Set only by initSdkClient, and true when the third-platform class loads. While false, every
	 * CallThridPlat* and lifecycle call to that class is skipped.
	 */
	private static boolean _isHaveThirdPlat = false;
	//当前activity上下文
	public static Context currActivity = null;
	
	/**
	 * Keyed by class name. An entry is added only after the class is built through its no-argument
	 * constructor, so a class that fails to load or build is tried again on the next call.
	 */
	private static HashMap<String, Object> _classInstanceMap = new HashMap<String, Object>();//缓存已实例化的反射类
	/**
	 * Holds only names that load and extend or implement GDThirdComponentService. It stays null
	 * when none qualify, and then HandleThirdComponentService does nothing.
	 */
	private static String[] _lifeCircleClassList = null;//缓存游戏第三方组件有生命周期的类

	/**
	 * Returns quietly when no third-platform class was found. The method's return value is
	 * discarded.
	 */
	public static void CallThridPlat(String methodName, Object methodParam){
		if (!_isHaveThirdPlat) {
			return;
		}
		CallReflection(THIRD_PLAT_CALSS_NAME, methodName, methodParam);
	}
	
	/**
	 * Gives null when there is no third-platform class, when the call fails, or when the method
	 * returns something other than a String.
	 */
	public static String CallThridPlatBackString(String  methodName, Object methodParam){
		if (!_isHaveThirdPlat) {
			return null;
		}
		Object result = CallReflection(THIRD_PLAT_CALSS_NAME, methodName, methodParam);
  	  	return result instanceof String ? (String)result : null;
	}
	
	//反射入口,这里不处理类路径和方法名的正确性问题
	public static void CallSDK(String className, String methodName, Object methodParam){
		
		CallReflection(className, methodName, methodParam);
	}
	
	//反射入口,这里不处理类路径和方法名的正确性问题
	public static String CallSDKBackString(String  className,String  methodName, String methodParam){
        Object result = CallReflection(className, methodName, methodParam);
        return result instanceof String ? (String)result : null;
	}
	
	//反射入口,这里不处理类路径和方法名的正确性问题
	public static Boolean CallSDKBackBool(String  className,String  methodName, String methodParam){
        Object result = CallReflection(className, methodName, methodParam);
        return result instanceof Boolean ? (Boolean)result : null;
	}
	
	/**
	 * Returns the invoked method's result, or null after any of the caught reflection errors,
	 * which are logged and printed rather than thrown. Other runtime exceptions, such as a
	 * SecurityException, still reach the caller. With a null parameter it looks up a no-argument
	 * method. Otherwise it looks up a one-argument method matching the parameter's type.
	 */
	private static Object CallReflection(String className, String methodName, Object methodParam){
		if((className == "") || (methodName == "")) return null;
		Object result = null;
		try {
			Object classInstance;
			// The first call for a class instantiates it. Later calls reuse that instance, so any
			// state the target keeps persists across calls.
			if(_classInstanceMap.containsKey(className) == false){
	    	  Class c = Class.forName(className);
	    	  classInstance = c.newInstance();
	    	  _classInstanceMap.put(className, classInstance);
			}else{
				classInstance = _classInstanceMap.get(className);
			}
			
			if(methodParam == null)	{
				Method method = classInstance.getClass().getMethod(methodName);
				if(method == null)
				{
					GDLog.error("反射 getMethod faild className=" + className + " methodName=" + methodName + " noparam");
					return null;
				}
				GDLog.log("CallReflection className=" + className + " methodName=" + methodName + " noparam");
				result = method.invoke(classInstance);	
			}
            else {
            	Method method;
            	// A boxed Integer, such as the trim-memory level, is matched against an int
            	// parameter. Any other value is matched by its exact runtime class, so a method
            	// declared with a supertype or primitive parameter is not found.
            	if(methodParam instanceof Integer){
            		method = classInstance.getClass().getMethod(methodName, int.class);
            	}else{
            		// An Object[] bundle such as {activity, bundle} has runtime class Object[], so
            		// the target must declare a single Object[] parameter.
            		method = classInstance.getClass().getMethod(methodName, methodParam.getClass()); 
            	}
            	if(method == null) {
            		GDLog.error("反射 getMethod faild className=" + className + " methodName=" + methodName + " paramType="+ methodParam.getClass()); 
            		return null;            		
            	}
            	GDLog.log("CallReflection className=" + className + " methodName=" + methodName + " methodParam=" + methodParam + " paramType="+ methodParam.getClass() ); 
		    	// Because methodParam is typed Object here, invoke wraps it as one argument. An
		    	// Object[] bundle therefore arrives whole instead of being spread over several
		    	// parameters.
		    	result = method.invoke(classInstance, methodParam);
			}
		} catch (ClassNotFoundException e) {
			GDLog.log("反射调用出错：找不到类" + className);
			e.printStackTrace();
		} 
		catch (IllegalArgumentException e) {			
			e.printStackTrace();
		} 
		catch (IllegalAccessException e) {
			
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			GDLog.log("反射调用出错：原因：" + e.getTargetException());
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			GDLog.log("反射调用出错：找不到函数" + methodName + "在类" + className);
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
    //SDK初始化
	protected static void initSdkClient(Context activity){     

     	// GDAppInfo.alreadyInit makes every call after the first successful one a no-op, so the
     	// config files are read only once per process.
     	if(GDAppInfo.alreadyInit == true)
     		return;
		
	    _isHaveThirdPlat = false;
	    try {
			// Class.forName throws when the class is absent, so reaching the assignment means the
			// class exists.
			Class checkClass = Class.forName(THIRD_PLAT_CALSS_NAME);
			if (checkClass!= null){
				_isHaveThirdPlat = true;
			}
		} catch (ClassNotFoundException e) {}
	    
	    // The channel config is read only when the third-platform class exists, because
	    // LoadChannelConfig checks _isHaveThirdPlat, so that check must come first.
	    LoadChannelConfig(activity);//读取渠道配置
    	LoadGoodParamConfig(activity);//读取GOODSdk配置
    	LoadThirdComponentsConfig(activity);//读取第三方组件配置
    	
    	GDLog.log("初始化完毕，读取配置文件完成");
    	
    	GDAppInfo.alreadyInit = true;
	}
	
	//读取GOODSdk配置
	private static void LoadGoodParamConfig(Context activity){
		try {
            Properties goodParamsProperties = new Properties();
            InputStream goodParamsIS = activity.getAssets().open("GoodParam.properties");
            goodParamsProperties.load(goodParamsIS);
            goodParamsIS.close();
            // The fields are read in order inside one try block. A failure, such as parseInt on a
            // missing or non-numeric gameEdition, jumps to the catch and leaves every later
            // GDAppInfo field unassigned.
            GDAppInfo.gameId = (String)goodParamsProperties.get("GameId");
            
            String gameEditionStr = (String) goodParamsProperties.get("gameEdition");
            GDAppInfo.gameEdition = Integer.parseInt(gameEditionStr);
            
            //中心服IP地址
            GDAppInfo.serverIP = goodParamsProperties.getProperty("serverIP", "");
            //公钥
            String key = (String)goodParamsProperties.get("publicKey");
     	    // The stored publicKey is the GDDES-decrypted form of the property value. It is
     	    // decrypted with GDAppInfo.SECRET_WELRITEC.
     	    GDAppInfo.publicKey = GDDES.decrypt(key, GDAppInfo.SECRET_WELRITEC);
            
               	GDAppInfo.gamelogid = (String)goodParamsProperties.get("gamelogid");
               	String logKey = (String)goodParamsProperties.get("logPublicKey");
            	// logPublicKey is decrypted only when present and non-empty. Otherwise it keeps
            	// its previous value.
            	if(logKey != null && !logKey.equals("")){
                	GDAppInfo.logPublicKey = GDDES.decrypt(logKey, GDAppInfo.SECRET_WELRITEC);
            	}

        }catch (IOException e) {
        	GDLog.log("no GoodParam.properties file");
        }catch (Exception e) {
			e.printStackTrace();
		}
        
	}

	
	private static void LoadThirdComponentsConfig(Context activity){
		try {
	        Properties goodComponentsProperties = new Properties();
	        InputStream goodComponentsIS = activity.getAssets().open("ThirdComponents.properties");
	        goodComponentsProperties.load(goodComponentsIS);
	        goodComponentsIS.close();
	        
        	if (goodComponentsProperties.containsKey("components")){
        	    String lifeCircleClassStr = goodComponentsProperties.getProperty("components");
        		// The value is split on bare commas with no trimming, so "A,B" yields two
        		// candidates. Any space around a name becomes part of it.
        		String[] lifeCircleClassArray = lifeCircleClassStr.split(",");
	        	if (lifeCircleClassArray.length > 0){
	        		ArrayList<String> vaildLifeCircleClassList = new ArrayList<String>(); //是否是GDThirdComponentService子类
	        		for (String lifeCircleClassName : lifeCircleClassArray){
	        			if (lifeCircleClassName == "" || lifeCircleClassName == null) 
	        				continue;
	        			try{
	        				Class parentClass = GDThirdComponentService.class;	
		        			// Any name whose class cannot be loaded throws here and is dropped
		        			// silently by the empty catch, and so is an empty entry.
		        			Class checkClass = Class.forName(lifeCircleClassName);
		        			
		        			boolean vaild = parentClass.isAssignableFrom(checkClass);
		        			if (vaild)
		        				vaildLifeCircleClassList.add(lifeCircleClassName);
	        			}catch (ClassNotFoundException e) {
	        				
	        			}
	        		}
	        		// The field is only replaced when at least one class qualifies. A file with no
	        		// valid names leaves any earlier list in place.
	        		if (!vaildLifeCircleClassList.isEmpty()){
	        			_lifeCircleClassList = vaildLifeCircleClassList.toArray(new String[0]);
	        		}
	        	}
        	}
        }catch (IOException e) {
        	GDLog.log("no ThirdComponents.properties file");
        }catch (Exception e) {
			e.printStackTrace();
		}
        
	}
	
	//读取渠道配置
	private static void LoadChannelConfig(Context activity){
		// The whole channel config, the log-level switch and the config log are skipped when no
		// third-platform class exists.
		if(_isHaveThirdPlat){
		    try {
		        Properties channelProperties = new Properties();
		        InputStream is = activity.getAssets().open("channel.properties");
		        channelProperties.load(is);
		        is.close();
		        GDAppInfo.sdkVersion = (String)channelProperties.get("sdkVersion");
		        GDAppInfo.platformId = (String)channelProperties.get("platID");
		        GDAppInfo.channel = (String)channelProperties.get("Channel");
		        GDAppInfo.childChannel = (String)channelProperties.get("childChannel");
		        GDAppInfo.payType = (String)channelProperties.get("payType");
		        GDAppInfo.chargeType = (String)channelProperties.get("chargeType");
		        // parseInt throws when adchannel is missing or not numeric. A missing isDebug key
		        // gives a null value here, and calling equals on it throws. Either failure is
		        // caught below and leaves the later fields unset.
		        GDAppInfo.adchannel = Integer.parseInt((String)channelProperties.get("adchannel"));
		        GDAppInfo.adsubchannel = (String)channelProperties.get("adsubchannel");
		        GDAppInfo.isDebugMode = channelProperties.get("isDebug").equals("1");
	
		     }catch (IOException e) {
		     	GDLog.log("no channel.properties file");
		     }catch (Exception e) {
				e.printStackTrace();
			}
			
			// Runs even when channel.properties is missing, using whatever isDebugMode already
			// holds.
			GDLog.ChangeLevel(GDAppInfo.isDebugMode);
			
			String initData = "publicKey = " + GDAppInfo.publicKey + " , channel = " + GDAppInfo.channel + " , childChannel = " + GDAppInfo.childChannel + " , serverIP = " +
					GDAppInfo.serverIP + " , payType = " + GDAppInfo.payType+ " , chargeType = " + GDAppInfo.chargeType + " , adchannel = " + GDAppInfo.adchannel + " , adsubchannel = "
					 + GDAppInfo.adsubchannel + " , gamelogid = " + GDAppInfo.gamelogid;
			GDLog.log("配置初始化参数:" + GDLog.encryptLog(initData));
		}
		
		
	}

	
	public static void gameSendMsgToSDKBy(final String msg, final Activity activity){
		// Posting to the main Looper runs the work later on the UI thread, so this method returns
		// before the message is handled, and any errors surface through GDTool.showTip rather than
		// to the caller.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try{
					
					// Runs before the null checks so that the first message can trigger
					// initialization.
					initSdkClient(activity);//确保SDK已初始化
					
					if(msg == null || msg.length() == 0){
						GDLog.log("游戏对sdk进行业务请求,消息为空，sdk无法处理请求");
						return;	
					}
					
					if(activity == null){
						GDLog.log("当前activity为空，不处理任何请求");
						return;	
					}
					
					// The message must be a JSON object. A parse failure throws JSONException, and
					// the catch shows its text in a tip.
					JSONObject json_msg = new JSONObject(msg);
					GDLog.log("游戏发送给sdk的消息: " + msg);
					
					// Reaches the third-platform method gameSendMsgToSdk as one Object[] argument,
					// in the order activity, then JSONObject.
					Object[] param = {
							activity,
							json_msg
					};
					if(_isHaveThirdPlat)
						GDGameService.CallSDK(THIRD_PLAT_CALSS_NAME, "gameSendMsgToSdk", param);
				}catch(Exception e){
					GDTool.showTip(activity, e.getLocalizedMessage());
				}
				
			}
		});
	}
	
	//SDK application调用
	public static void application_OnCreate(Context context){		
		String key = "YOUR_PUBLIC_KEY"; //待加密字符串
		String encryptKey = GDDES.encrypt(key,GDAppInfo.SECRET_WELRITEC);
		GDLog.log("encryptKey=" + encryptKey);
		
		// The application Context is kept in the static currActivity.
		currActivity = context;
		initSdkClient(context);//确保SDK已初始化
	    if(_isHaveThirdPlat)
	    	CallSDK(THIRD_PLAT_CALSS_NAME, "application_OnCreate", null);	
	}
	
	
	//SDK application调用
	public static void application_onTrimMemory(int level){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "application_onTrimMemory", level);
	}
	
	//SDK application调用
	public static void application_onLowMemory(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "application_onLowMemory", null);
	}
	
	public static void activity_onCreate(Activity activity, Bundle savedInstanceState) throws JSONException{
				initSdkClient(activity);
				if (_isHaveThirdPlat){
					// The third-platform onCreate waits for the server init reply, while
					// components get theirs at once below, so components always start first.
					// GDServerService.Init returns without calling either callback when a required
					// config value is null, and then the platform's activity_onCreate never runs.
					GDServerService.Init(activity, new GDHttpCallBack() {
						@Override
						public void onSuccess(JSONObject result) {
							// The bundle passes the server's JSON reply as a third element, after
							// activity and the saved state.
							Object[] param = {activity, savedInstanceState, result};

							CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onCreate", param);
						}

						@Override
						public void onFailure(String errorMsg) {
							GDTool.showInitTip(activity, "初始化服务器数据失败!");
						}
					});
				}

				// Components get only {activity, savedInstanceState}, without the server reply.
				Object[] param = {activity, savedInstanceState};
				HandleThirdComponentService("activity_onCreate", param);
	}

		
	public static void activity_onDestroy(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onDestroy", null);	
		
		HandleThirdComponentService("activity_onDestroy", null);		
	}

	public static void activity_onPause(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onPause", null);	
		
		HandleThirdComponentService("activity_onPause", null);		
	}
	
	public static void activity_onActivityResult(int requestCode, int resultCode, Intent data){
		Object[] param = {requestCode, resultCode, data};
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onActivityResult", param);
		
		HandleThirdComponentService("activity_onActivityResult", param);
	}

	/**
	 * Only components receive this event; the third-platform class does not.
	 */
	public static void activity_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		Object[] param = {requestCode, permissions, grantResults};

		HandleThirdComponentService("activity_onRequestPermissionsResult", param);
	}
	
	public static void activity_onNewIntent(Intent intent){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onNewIntent", intent);
	}
	
	public static void activity_onBackPressed(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onBackPressed", null);	
	}
	
	public static void activity_onLowMemory(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onLowMemory", null);
	}
	
	public static void activity_onStart(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onStart", null);	
		
		HandleThirdComponentService("activity_onStart", null);	
	}
	

	public static void activity_onRestart(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onRestart", null);
	}
	

	public static void activity_onResume(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onResume", null);	
		
		HandleThirdComponentService("activity_onResume", null);	
	}
		
	public static void activity_onStop(){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onStop", null);	
		
		HandleThirdComponentService("activity_onStop", null);	
	}
	
	/**
	 * The int level is boxed to Integer and then matched to an int parameter in CallReflection.
	 */
	public static void activity_onTrimMemory(int level){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onTrimMemory", level);
	}
	
	public static void activity_onConfigurationChanged(Configuration newConfig){
		if(_isHaveThirdPlat)
			CallSDK(THIRD_PLAT_CALSS_NAME, "activity_onConfigurationChanged", newConfig);
	}
	
	/**
	 * Calls each listed component in configuration order, each on its own cached instance. A
	 * failing component is logged inside CallReflection and does not stop the rest.
	 */
	private static void HandleThirdComponentService(String methodName, Object param){
		if (_lifeCircleClassList != null){
			for (String thirdComponentServiceName : _lifeCircleClassList){
				CallSDK(thirdComponentServiceName, methodName, param);
			}
		}
	}
	
	
}
