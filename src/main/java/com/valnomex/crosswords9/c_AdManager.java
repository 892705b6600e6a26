/*
 * Fetches a JSON config for the named app over HTTP, applies its global settings, keeps its ad
 * list, picks one ad to show and records the user's response in shared preferences. p_init sends a
 * GET to the static base URL plus the app name. On a 200 reply, p_OnHttpRequestComplete hands the
 * body to p_parseData, which sets m_isReady. After that, p_chooseNextAd sets m_nextAd, which the
 * accessors read, and p_snoozeAd or p_setAdClicked store a per-ad skip count that later
 * p_chooseNextAd calls count down.
 */
package com.valnomex.crosswords9;

class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	String m_dataName="";
	/**
	 * Incremented before each send, so the first p_init returns 0; it matches the request's index
	 * in m_requests as long as every request is added through p_init.
	 */
	int m_requestId=-1;
	c_ArrayList5 m_requests=new c_ArrayList5().m_ArrayList_new();
	boolean m_isReady=false;
	c_ArrayList7 m_ads=null;
	c_JSONObject m_rawAdData=null;
	c_JSONObject m_nextAd=null;
	public c_AdManager(){
	}
	public final c_AdManager m_AdManager_new(String t_appName){
		m_dataName=t_appName;
		return this;
	}
	public final int p_init(){
		m_requestId++;
		c_HttpRequest t_request=(new c_HttpRequest()).m_HttpRequest_new2("GET",c_AdManager.m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_request);
		t_request.p_Send();
		return m_requestId;
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
	public final boolean p_isValidAd(c_JSONObject t_ad){
		if(t_ad.p_GetItem2("appId","").length()==0){
			return false;
		}
		// Field keys carry the UI language id as a suffix, so with language 2 the ad needs
		// non-empty title_2 and text_2.
		if(t_ad.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		if(t_ad.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		return true;
	}
	public final boolean p_chooseNextAd(){
		if(!m_isReady){
			return false;
		}
		boolean t_needSync=false;
		int t_bestNetworkAd=-1;
		int t_bestAdPriority=-1;
		// Each call counts every snoozed ad down by one, so an ad snoozed with 5 is skipped on the
		// next five calls and becomes eligible on the sixth.
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=m_ads.p_Get2(t_i);
			String t_id=t_ad.p_GetItem2("adId","");
			if(t_id.length()==0){
				continue;
			}
			int t_snoozeTime=bb_director.g_sharedPreferences.p_GetItem3(t_id,0);
			if(t_snoozeTime>0){
				bb_director.g_sharedPreferences.p_AddPrim2(t_id,t_snoozeTime-1);
				t_needSync=true;
			}else{
				int t_priority=t_ad.p_GetItem3("priority",-1);
				// Strict greater-than keeps the earliest ad among equal priorities; an ad with no
				// priority field defaults to -1 and can never beat the starting -1.
				if(t_priority>t_bestAdPriority){
					if(p_isValidAd(t_ad)){
						t_bestAdPriority=t_priority;
						t_bestNetworkAd=t_i;
					}
				}
			}
		}
		if(t_needSync){
			bb_director.g_sharedPreferences.p_commit();
		}
		if(t_bestNetworkAd>=0){
			this.m_nextAd=this.m_ads.p_Get2(t_bestNetworkAd);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_adText(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_iconUrl(){
		if(this.m_nextAd!=null){
			String t_iconName=this.m_nextAd.p_GetItem2("icon","");
			if(t_iconName.length()==0){
				return "";
			}
			// Icon names that don't start with "http" in any letter case are treated as relative
			// to the data URL.
			if(!t_iconName.toLowerCase().startsWith("http")){
				return c_AdManager.m_dataURL+t_iconName;
			}
			return t_iconName;
		}
		return "";
	}
	public final String p_appId(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	public final void p_setAdClicked(){
		if(this.m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(this.m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final int p_adCoins(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	public final void p_snoozeAd(){
		if(this.m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(this.m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final void p_parseData(String t_text){
		t_text=bb_std_lang.replace(t_text,String.valueOf((char)65279),"");
		c_JSONDataItem t_json=c_JSONData.m_ReadJSON(t_text);
		if(t_json.m_dataType==-1){
			bb_std_lang.print("JSON error parsing cloud config data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class,t_json);
		// Each setting is overwritten only when its key is present, so a config without that key
		// keeps the current value.
		if(m_rawAdData.m_values.p_Contains("ratingMode")){
			bb_.g_ratingInvitationMode=m_rawAdData.p_GetItem3("ratingMode",bb_.g_ratingInvitationMode);
		}
		if(m_rawAdData.m_values.p_Contains("adFrequency")){
			bb_.g_networkAdFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_networkAdFrequency);
		}
		if(m_rawAdData.m_values.p_Contains("firstAdIn")){
			bb_.g_networkAdCountDown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_networkAdCountDown);
		}
		if(m_rawAdData.m_values.p_Contains("startCoins")){
			c_Data.m_START_COINS=m_rawAdData.p_GetItem3("startCoins",c_Data.m_START_COINS);
		}
		// The settings above stay applied even when the ads array is missing or unreadable;
		// m_isReady is not set in those cases.
		if(!m_rawAdData.m_values.p_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_jsonAds=bb_std_lang.as(c_JSONArray.class,m_rawAdData.p_GetItem("ads"));
		if(t_jsonAds==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		m_ads=(new c_ArrayList7()).m_ArrayList_new();
		c_Enumerator t_enumerator=t_jsonAds.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_data=t_enumerator.p_NextObject();
			m_ads.p_Add5(bb_std_lang.as(c_JSONObject.class,t_data));
		}
		m_isReady=true;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_id=0;
		// t_id is the request's index, used only in the error message; the slot is set to null
		// instead of removed so the indexes of other requests don't shift.
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_request){
				t_id=t_i;
				m_requests.p_Set4(t_i,null);
				break;
			}
		}
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_id)+" status: "+String.valueOf(t_request.p_Status()));
		}else{
			p_parseData(t_request.p_ResponseText());
		}
	}
}
