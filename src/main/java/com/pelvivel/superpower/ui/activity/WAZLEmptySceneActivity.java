package com.pelvivel.superpower.ui.activity;

import com.elrivel.lithe.settings.BaseEmptySceneActivity;

/**
 * desc   : 空白场景页
 */
public class WAZLEmptySceneActivity extends BaseEmptySceneActivity {
}
