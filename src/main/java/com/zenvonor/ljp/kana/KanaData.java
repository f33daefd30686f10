package com.zenvonor.ljp.kana;

import com.zenvonor.ljp.data.KanaEntry;

/**
 * 
 * Class Description : Stores all of the Japanese characters that can be tested
 * 
 * 
 */
public class KanaData {

    /**
     * 
     * Description : Stores the basic hiraganas in a a two dimensional array.
     * The first dimension contains all the consonants and the second dimension
     * stores the vowels a,i,u,e and o.
     * 
     * 
     * @exception none
     * @return KanaEntry[][]
     */
    public static KanaEntry[][] getBasicKana(){
    	
    	//Stores the data in 2 dimensional array
    	KanaEntry[][] basicKana = new KanaEntry[11][5];
    	
    	//Stores data in HIRAGANA, KATAKANA and ROMAJI format
    	basicKana[0][0]=  new KanaEntry("あ","ア","a");
    	basicKana[0][1]=  new KanaEntry("い","イ","i");
    	basicKana[0][2]=  new KanaEntry("う","ウ","u");
    	basicKana[0][3]=  new KanaEntry("え","エ","e");
    	basicKana[0][4]=  new KanaEntry("お","オ","o");
    	
    	basicKana[1][0]=  new KanaEntry("か","カ","ka");
    	basicKana[1][1]=  new KanaEntry("き","キ","ki");
    	basicKana[1][2]=  new KanaEntry("く","ク","ku");
    	basicKana[1][3]=  new KanaEntry("け","ケ","ke");
    	basicKana[1][4]=  new KanaEntry("こ","コ","ko");

    	basicKana[2][0]=  new KanaEntry("さ","サ","sa");
    	basicKana[2][1]=  new KanaEntry("し","シ","shi");
    	basicKana[2][2]=  new KanaEntry("す","ス","su");
    	basicKana[2][3]=  new KanaEntry("せ","セ","se");
    	basicKana[2][4]=  new KanaEntry("そ","ソ","so");

    	basicKana[3][0]=  new KanaEntry("た","タ","ta");
    	basicKana[3][1]=  new KanaEntry("ち","チ","chi");
    	basicKana[3][2]=  new KanaEntry("つ","ツ","tsu");
    	basicKana[3][3]=  new KanaEntry("て","テ","te");
    	basicKana[3][4]=  new KanaEntry("と","ト","to");
    	

    	basicKana[4][0]=  new KanaEntry("な","ナ","na");
    	basicKana[4][1]=  new KanaEntry("に","ニ","ni");
    	basicKana[4][2]=  new KanaEntry("ぬ","ヌ","nu");
    	basicKana[4][3]=  new KanaEntry("ね","ネ","ne");
    	basicKana[4][4]=  new KanaEntry("の","ノ","no");
    	

    	basicKana[5][0]=  new KanaEntry("は","ハ","ha");
    	basicKana[5][1]=  new KanaEntry("ひ","ヒ","hi");
    	basicKana[5][2]=  new KanaEntry("ふ","フ","fu");
    	basicKana[5][3]=  new KanaEntry("へ","ヘ","he");
    	basicKana[5][4]=  new KanaEntry("ほ","ホ","ho");
    	

    	basicKana[6][0]=  new KanaEntry("ま","マ","ma");
    	basicKana[6][1]=  new KanaEntry("み","ミ","mi");
    	basicKana[6][2]=  new KanaEntry("む","ム","mu");
    	basicKana[6][3]=  new KanaEntry("め","メ","me");
    	basicKana[6][4]=  new KanaEntry("も","モ","mo");

    	basicKana[7][0]=  new KanaEntry("や","ヤ","ya");
    	// Empty strings mark grid slots with no kana; ChoiceBuilder.flattenKana drops any entry
    	// whose hiragana is empty, so these never become choices.
    	basicKana[7][1]=  new KanaEntry("","","");
    	basicKana[7][2]=  new KanaEntry("ゆ","ユ","yu");
    	basicKana[7][3]=  new KanaEntry("","","");
    	basicKana[7][4]=  new KanaEntry("よ","ヨ","yo");

    	basicKana[8][0]=  new KanaEntry("ら","ラ","ra");
    	basicKana[8][1]=  new KanaEntry("り","リ","ri");
    	basicKana[8][2]=  new KanaEntry("る","ル","ru");
    	basicKana[8][3]=  new KanaEntry("れ","レ","re");
    	basicKana[8][4]=  new KanaEntry("ろ","ロ","ro");

    	basicKana[9][0]=  new KanaEntry("わ","ワ","wa");
    	basicKana[9][1]=  new KanaEntry("","","");
    	basicKana[9][2]=  new KanaEntry("","","");
    	basicKana[9][3]=  new KanaEntry("","","");
    	// Slots 1 to 3 of this row are empty, so the particle form sits in the o column, keeping
    	// column 4 as the o vowel.
    	basicKana[9][4]=  new KanaEntry("を",	"ヲ","wo");

    	// This row holds only the syllabic n in column 0; the rest are empty so the table stays a
    	// full 11 by 5 grid and 46 entries remain after flattening.
    	basicKana[10][0]= new KanaEntry("ん","ン","n");
    	basicKana[10][1]= new KanaEntry("","","");
    	basicKana[10][2]= new KanaEntry("","","");
    	basicKana[10][3]= new KanaEntry("","","");
    	basicKana[10][4]= new KanaEntry("","","");
    	
    	return basicKana;
    }
    
    
    /**
     * 
     * Description : Returns a two dimensional array that contains the data in
     * KanaEntry objects for those hiragana characters that carry a dakuten or
     * handakuten mark at the top right. Each hiragana character in
     * the grid also has its equivalent katakana and romaji characters.
     * 
     * 
     * @exception none
     * @return KanaEntry[][]
     */
    public static KanaEntry[][] getDakutenKana(){
    	//Stores the data in 2 dimensional array
    	KanaEntry[][] dakutenKana = new KanaEntry[5][5];

    	dakutenKana[0][0]= new KanaEntry("が","ガ","ga");
    	dakutenKana[0][1]= new KanaEntry("ぎ","ギ","gi");
    	dakutenKana[0][2]= new KanaEntry("ぐ","グ","gu");
    	dakutenKana[0][3]= new KanaEntry("げ","ゲ","ge");
    	dakutenKana[0][4]= new KanaEntry("ご","ゴ","go");
    	

    	dakutenKana[1][0]= new KanaEntry("ざ","ザ","za");
    	dakutenKana[1][1]= new KanaEntry("じ","ジ","ji");
    	dakutenKana[1][2]= new KanaEntry("ず","ズ","zu");
    	dakutenKana[1][3]= new KanaEntry("ぜ","ゼ","ze");
    	dakutenKana[1][4]= new KanaEntry("ぞ","ゾ","zo");
    	

    	dakutenKana[2][0]= new KanaEntry("だ","ダ","da");
    	// These two rows use "di" and "du" as romaji; ChoiceBuilder compares romaji to tell
    	// entries apart, so romaji must stay unique within a table.
    	dakutenKana[2][1]= new KanaEntry("ぢ","ヂ","di");
    	dakutenKana[2][2]= new KanaEntry("づ","ヅ","du");
    	dakutenKana[2][3]= new KanaEntry("で","デ","de");
    	dakutenKana[2][4]= new KanaEntry("ど","ド","do");
    	

    	dakutenKana[3][0]= new KanaEntry("ば","バ","ba");
    	dakutenKana[3][1]= new KanaEntry("び","ビ","bi");
    	dakutenKana[3][2]= new KanaEntry("ぶ","ブ","bu");
    	dakutenKana[3][3]= new KanaEntry("べ","ベ","be");
    	dakutenKana[3][4]= new KanaEntry("ぼ","ボ","bo");
    	

    	dakutenKana[4][0]= new KanaEntry("ぱ","パ","pa");
    	dakutenKana[4][1]= new KanaEntry("ぴ","ピ","pi");
    	dakutenKana[4][2]= new KanaEntry("ぷ","プ","pu");
    	dakutenKana[4][3]= new KanaEntry("ぺ","ペ","pe");
    	dakutenKana[4][4]= new KanaEntry("ぽ","ポ","po");
    	
    	return dakutenKana;
    }
    
    
    /**
     * 
     * Description : Returns a two dimensional array that contains the data in
     * KanaEntry objects for Japanese digraphs. These two letter combinations
     * normally do not occur in hiragana tables but are actually quite common.
     * 
     * @exception none
     * @return KanaEntry[][]
     */
    public static KanaEntry[][] getYoonKana(){
    	// Three columns for the ya, yu and yo endings; all 33 slots are filled. Each hiragana here
    	// is two characters long, which is how ChoiceBuilder.buildChoicesFor tells a yoon entry
    	// apart.
    	KanaEntry[][] yoonKana = new KanaEntry[11][3];

    	yoonKana[0][0]= new KanaEntry("きゃ","キャ","kya");
    	yoonKana[0][1]= new KanaEntry("きゅ","キュ","kyu");
    	yoonKana[0][2]= new KanaEntry("きょ","キョ","kyo");


    	yoonKana[1][0]= new KanaEntry("しゃ","シャ","sha");
    	yoonKana[1][1]= new KanaEntry("しゅ","シュ","shu");
    	yoonKana[1][2]= new KanaEntry("しょ","ショ","sho");

    	yoonKana[2][0]= new KanaEntry("ちゃ","チャ","cha");
    	yoonKana[2][1]= new KanaEntry("ちゅ","チュ","chu");
    	yoonKana[2][2]= new KanaEntry("ちょ","チョ","cho");

    	yoonKana[3][0]= new KanaEntry("にゃ","ニャ","nya");
    	yoonKana[3][1]= new KanaEntry("にゅ","ニュ","nyu");
    	yoonKana[3][2]= new KanaEntry("にょ","ニョ","nyo");

    	yoonKana[4][0]= new KanaEntry("ひゃ","ヒャ","hya");
    	yoonKana[4][1]= new KanaEntry("ひゅ","ヒュ","hyu");
    	yoonKana[4][2]= new KanaEntry("ひょ","ヒョ","hyo");

    	yoonKana[5][0]= new KanaEntry("みゃ","ミャ","mya");
    	yoonKana[5][1]= new KanaEntry("みゅ","ミュ","myu");
    	yoonKana[5][2]= new KanaEntry("みょ","ミョ","myo");

    	yoonKana[6][0]= new KanaEntry("りゃ","リャ","rya");
    	yoonKana[6][1]= new KanaEntry("りゅ","リュ","ryu");
    	yoonKana[6][2]= new KanaEntry("りょ","リョ","ryo");

    	yoonKana[7][0]= new KanaEntry("ぎゃ","ギャ","gya");
    	yoonKana[7][1]= new KanaEntry("ぎゅ","ギュ","gyu");
    	yoonKana[7][2]= new KanaEntry("ぎょ","ギョ","gyo");

    	// Romaji here is "ja", "ju", "jo" with no y, unlike the other rows.
    	yoonKana[8][0]= new KanaEntry("じゃ","ジャ","ja");
    	yoonKana[8][1]= new KanaEntry("じゅ","ジュ","ju");
    	yoonKana[8][2]= new KanaEntry("じょ","ジョ","jo");

    	yoonKana[9][0]= new KanaEntry("びゃ","ビャ","bya");
    	yoonKana[9][1]= new KanaEntry("びゅ","ビュ","byu");
    	yoonKana[9][2]= new KanaEntry("びょ","ビョ","byo");

    	yoonKana[10][0]= new KanaEntry("ぴゃ","ピャ","pya");
    	yoonKana[10][1]= new KanaEntry("ぴゅ","ピュ","pyu");
    	yoonKana[10][2]= new KanaEntry("ぴょ","ピョ","pyo");
    	
    	return yoonKana;
    }
}
