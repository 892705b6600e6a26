/*
 * Parses JSON by recursive descent. m_ReadJSON reads the first token, m_GetJSONDataItem2 builds a
 * value from it or hands off to m_GetJSONObject or m_GetJSONArray, and a null result at any depth
 * ends the parse as an error. The static settings m_humanReadable, m_tabCount, m_escapeUnicode and
 * m_escapeForwardSlash are shared by every p_ToJSONString call.
 */
package com.valnomex.crosswords9;

/**
 * JSON reading through c_JSONTokeniser, plus the output settings used by p_ToJSONString.
 */
class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	/**
	 * Never null: a failed parse gives an item whose m_dataType is -1.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser()).m_JSONTokeniser_new(t_jsonString,false);
		c_JSONDataItem t_data=null;
		try{
			t_data=m_GetJSONDataItem(t_tokeniser);
		}catch(NumberFormatException t_e){
			t_data=null;
		}
		if(t_data!=null){
			// Anything but whitespace or comments after the value is an error.
			t_tokeniser.p_SkipIgnored();
			// Only m_char 0 counts as the end of input. For example, "1 2" reads 1, finds "2"
			// still left and fails.
			if(t_tokeniser.m_char!=0){
				t_data=null;
			}
		}
		if(t_data==null){
			// Because of this, callers test m_dataType == -1 instead of testing for null.
			return (new c_JSONDataItem()).m_JSONDataItem_new(-1);
		}
		return t_data;
	}
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser){
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		return m_GetJSONDataItem2(t_tokeniser,t_token.m_tokenType,t_token.m_value);
	}
	/**
	 * Builds the item that starts with an already read token. Returns null on error.
	 */
	public static c_JSONDataItem m_GetJSONDataItem2(c_JSONTokeniser t_tokeniser,int t_tokenType,Object t_value){
		// Token types 1 and 3 hand off to the object and array readers, which read on up to their
		// matching closing token.
		if(t_tokenType==1){
			return m_GetJSONObject(t_tokeniser);
		}
		if(t_tokenType==3){
			return m_GetJSONArray(t_tokeniser);
		}
		if(t_tokenType==10){
			// The token text still holds its escapes, and a broken escape makes the whole parse
			// fail.
			String t_s=m_DecodeString(bb_std_lang.as(c_StringObject.class,t_value).m_value);
			if(t_s==null){
				return null;
			}
			return (new c_JSONString()).m_JSONString_new(t_s);
		}
		if(t_tokenType==11){
			return (new c_JSONFloat()).m_JSONFloat_new(bb_std_lang.as(c_FloatObject.class,t_value).m_value);
		}
		if(t_tokenType==12){
			// Token type 12 carries raw text, which is trimmed and parsed here, so this line can
			// throw.
			return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(bb_std_lang.as(c_StringObject.class,t_value).m_value.trim()));
		}
		if(t_tokenType==13){
			return (new c_JSONInteger()).m_JSONInteger_new(bb_std_lang.as(c_IntObject.class,t_value).m_value);
		}
		if(t_tokenType==7){
			return (new c_JSONBool()).m_JSONBool_new(true);
		}
		if(t_tokenType==8){
			return (new c_JSONBool()).m_JSONBool_new(false);
		}
		// A JSON null becomes an item with data type 7 rather than a Java null, because null means
		// an error in this parser.
		if(t_tokenType==9){
			return (new c_JSONDataItem()).m_JSONDataItem_new(7);
		}
		// Any other token, for example a closing bracket where a value is expected, is an error.
		return null;
	}
	/**
	 * The opening brace is already read.
	 */
	public static c_JSONObject m_GetJSONObject(c_JSONTokeniser t_tokeniser){
		c_JSONObject t_object=(new c_JSONObject()).m_JSONObject_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		// A closing token right away gives the empty object, so "{}" parses.
		if(t_token.m_tokenType==2){
			return t_object;
		}
		do{
			// Keys must be string tokens, so "{,}" and "{1:2}" fail.
			if(t_token.m_tokenType!=10){
				return null;
			}
			String t_key=m_DecodeString(bb_std_lang.as(c_StringObject.class,t_token.m_value).m_value);
			// The key must be followed by a type 6 token; "{\"a\" 1}" fails here.
			if(t_key==null || t_tokeniser.p_NextToken().m_tokenType!=6){
				return null;
			}
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser);
			if(t_item==null){
				return null;
			}
			// If a key appears twice, the later value wins, because p_AddItem overwrites.
			t_object.p_AddItem(t_key,t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==2){
				return t_object;
			}
			// After a member, only a closing token or a type 0 token may follow. "{\"a\":1,}"
			// fails on the next pass, because "}" is not a string key.
			if(t_token.m_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}while(!(false));
	}
	/**
	 * The opening bracket is already read.
	 */
	public static c_JSONArray m_GetJSONArray(c_JSONTokeniser t_tokeniser){
		c_JSONArray t_array=(new c_JSONArray()).m_JSONArray_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==4){
			return t_array;
		}
		do{
			// This uses the token already read, either the first one or the one after a separator,
			// instead of reading a new one.
			c_JSONDataItem t_item=m_GetJSONDataItem2(t_tokeniser,t_token.m_tokenType,t_token.m_value);
			if(t_item==null){
				return null;
			}
			t_array.p_AddItem2(t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_array;
			}
			// "[1,]" fails on the next pass, because a closing bracket is not a value token for
			// m_GetJSONDataItem2.
			if(t_token.m_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}while(!(false));
	}
	/**
	 * Quoted JSON string.
	 */
	public static String m_EncodeString(String t_s){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"'){
				t_sb.append("\\\"");
			}else if(t_c=='\\'){
				t_sb.append("\\\\");
			}else if(t_c=='/' && m_escapeForwardSlash){
				t_sb.append("\\/");
			}else if(t_c=='\b'){
				t_sb.append("\\b");
			}else if(t_c=='\f'){
				t_sb.append("\\f");
			}else if(t_c=='\n'){
				t_sb.append("\\n");
			}else if(t_c=='\r'){
				t_sb.append("\\r");
			}else if(t_c=='\t'){
				t_sb.append("\\t");
			}else if(t_c<32 || t_c>126 && m_escapeUnicode){
				t_sb.append("\\u"+Integer.toHexString(t_c|65536).substring(1));
			}else{
				t_sb.append(t_c);
			}
		}
		t_sb.append("\"");
		return t_sb.toString();
	}
	/**
	 * Decodes the escapes of raw string token text. Returns null for a broken escape.
	 */
	public static String m_DecodeString(String t_s){
		// With no backslash in the text, it is returned unchanged.
		if(t_s.indexOf('\\')==-1){
			return t_s;
		}
		StringBuilder t_sb=new StringBuilder();
		int t_i=0;
		while(t_i<t_s.length()){
			char t_c=t_s.charAt(t_i);
			t_i+=1;
			if(t_c!='\\'){
				t_sb.append(t_c);
				continue;
			}
			// A lone backslash at the end of the text is a broken escape.
			if(t_i>=t_s.length()){
				return null;
			}
			t_c=t_s.charAt(t_i);
			t_i+=1;
			if(t_c=='b'){
				t_sb.append('\b');
			}else if(t_c=='f'){
				t_sb.append('\f');
			}else if(t_c=='n'){
				t_sb.append('\n');
			}else if(t_c=='r'){
				t_sb.append('\r');
			}else if(t_c=='t'){
				t_sb.append('\t');
			}else if(t_c=='u'){
				if(t_i+4>t_s.length()){
					return null;
				}
				try{
					t_sb.append((char)Integer.parseInt(t_s.substring(t_i,t_i+4),16));
				}catch(NumberFormatException t_e){
					return null;
				}
				t_i+=4;
			}else{
				// \" \\ \/ and any other escaped character stand for themselves.
				t_sb.append(t_c);
			}
		}
		return t_sb.toString();
	}
	/**
	 * With m_humanReadable, a newline and m_tabCount tabs; otherwise empty.
	 */
	public static String m_NewLine(){
		if(!m_humanReadable){
			return "";
		}
		StringBuilder t_sb=new StringBuilder("\n");
		// One tab per nesting level, so items at depth 2 start with "\n\t\t".
		for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
			t_sb.append('\t');
		}
		return t_sb.toString();
	}
}
